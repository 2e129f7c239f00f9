#ifndef __LPC17XX_UART_H__
#define __LPC17XX_UART_H__

#include "LPC17xx.h"

void UART_SendByte(LPC_UART_TypeDef *uart, uint8_t data);

#endif
