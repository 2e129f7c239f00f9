#include "NUC1xx.h"

void SystemInit(void)
{
    CLK->PWRCON |= 0x01;            /* external 12 MHz crystal on */
    while ((CLK->CLKSTATUS & 0x01) == 0) {
    }
}
