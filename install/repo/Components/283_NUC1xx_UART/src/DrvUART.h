#ifndef __DRVUART_H__
#define __DRVUART_H__

#include "NUC1xx.h"

#define INT_RDA   0x01
#define INT_THRE  0x02

void DrvUART_Write(UART_T *uart, uint8_t data);
uint8_t DrvUART_Read(UART_T *uart);

#endif
