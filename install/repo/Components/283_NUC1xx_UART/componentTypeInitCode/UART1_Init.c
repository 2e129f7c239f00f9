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
<list> UART1_RXD
<DISABLE=>Disable
<UART1_RXD=>Enable
<code> $NOCODE$
<list> UART1_TXD
<DISABLE=>Disable
<UART1_TXD=>Enable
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
void UART1_Init()
{
    CLK->APBCLK |= (1u << (16 + 1));
    UART1->BAUD = (12000000 / ($BAUD$)) - 2;
    UART1->LCR  = $PARITY$;
    UART1->IER  = $INT_MASK$;
}
