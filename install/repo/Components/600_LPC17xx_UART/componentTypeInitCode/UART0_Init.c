/****************************************<<config wizard begin>>**********************
<group> Basic
<input=integer[1-65535]> Divisor
<default> 13
<code> $DLL$
<list> Word Length
<0x03=>8 bits
<0x02=>7 bits
<code> $LCR$
</group>
*****************************************<<config wizard end>>*********************/
#include "LPC17xx.h"
#include "lpc17xx_uart.h"
void UART0_Init()
{
    LPC_UART0->LCR = 0x80;
    LPC_UART0->RBR_THR_DLL = $DLL$;
    LPC_UART0->LCR = $LCR$;
}
