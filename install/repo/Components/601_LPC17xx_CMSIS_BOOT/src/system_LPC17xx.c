#include "LPC17xx.h"

void SystemInit(void)
{
    LPC_SC->PCONP |= (1u << 3);     /* UART0 powered */
}
