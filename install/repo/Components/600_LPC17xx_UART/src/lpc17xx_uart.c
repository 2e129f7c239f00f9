#include "lpc17xx_uart.h"

void UART_SendByte(LPC_UART_TypeDef *uart, uint8_t data)
{
    uart->RBR_THR_DLL = data;
}
