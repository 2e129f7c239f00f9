/****************************************<<config wizard begin>>**********************
<group> Basic
<input=integer[1200-921600]> Baud Rate
<default> 115200
<code> $BAUD$
<list> Parity
<0x03=>None
<0x0B=>Odd
<0x1B=>Even
<code> $PARITY$
</group>
<group=or> Interrupts
<list> RX Interrupt
<0=>Disable
<INT_RDA=>Enable
<list> TX Interrupt
<0=>Disable
<INT_THRE=>Enable
<code> $INT_MASK$
</group>
<group=pin> Pin used
<list> UART0_RXD
<DISABLE=>Disable
<UART0_RXD=>Enable
<code> $NOCODE$
<list> UART0_TXD
<DISABLE=>Disable
<UART0_TXD=>Enable
<code> $NOCODE$
</group>
<dep>
<type> state
<trigger> Basic -> Parity = Odd|Even
<action> Interrupts -> TX Interrupt = disable
</dep>
*****************************************<<config wizard end>>*********************/
#include "NUC1xx.h"
#include "DrvUART.h"
void UART0_Init()
{
    CLK->APBCLK |= (1u << (16 + 0));
    UART0->BAUD = (12000000 / ($BAUD$)) - 2;
    UART0->LCR  = $PARITY$;
    UART0->IER  = $INT_MASK$;
}
