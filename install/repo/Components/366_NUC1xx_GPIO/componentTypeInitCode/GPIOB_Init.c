/****************************************<<config wizard begin>>**********************
<group> Mode
<list> PB2 Mode
<0=>Input
<1=>Output
<2=>Open-drain
<code> $PB2_MODE$
<input=integer[0-1]> PB2 Initial Level
<default> 0
<code> $PB2_LEVEL$
</group>
<group=pin> Pin used
<list> PB2
<DISABLE=>Disable
<PB2=>Enable
<code> $NOCODE$
<list> PB0
<DISABLE=>Disable
<PB0=>Enable
<code> $NOCODE$
</group>
*****************************************<<config wizard end>>*********************/
#include "NUC1xx.h"
#include "DrvGPIO.h"
void GPIOB_Init()
{
    GPIOB->PMD = (GPIOB->PMD & ~(3u << 4)) | ($PB2_MODE$ << 4);
    GPIOB->DOUT = (GPIOB->DOUT & ~(1u << 2)) | ($PB2_LEVEL$ << 2);
}
