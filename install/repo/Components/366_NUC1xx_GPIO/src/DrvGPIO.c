#include "DrvGPIO.h"

void DrvGPIO_SetBit(GPIO_T *port, uint32_t bit)
{
    port->DOUT |= (1u << bit);
}

void DrvGPIO_ClrBit(GPIO_T *port, uint32_t bit)
{
    port->DOUT &= ~(1u << bit);
}
