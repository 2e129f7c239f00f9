#include "DrvUART.h"

void DrvUART_Write(UART_T *uart, uint8_t data)
{
    while (uart->FSR & (1u << 23)) {
    }
    uart->DATA = data;
}

uint8_t DrvUART_Read(UART_T *uart)
{
    while (uart->FSR & (1u << 14)) {
    }
    return (uint8_t) uart->DATA;
}
