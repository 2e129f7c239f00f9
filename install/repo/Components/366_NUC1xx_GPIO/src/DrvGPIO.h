#ifndef __DRVGPIO_H__
#define __DRVGPIO_H__

#include "NUC1xx.h"

void DrvGPIO_SetBit(GPIO_T *port, uint32_t bit);
void DrvGPIO_ClrBit(GPIO_T *port, uint32_t bit);

#endif
