/* LPC17xx register map: the peripherals the sample components use. */
#ifndef __LPC17XX_H__
#define __LPC17XX_H__

#include <stdint.h>

typedef struct {
    volatile uint32_t RBR_THR_DLL;
    volatile uint32_t DLM_IER;
    volatile uint32_t IIR_FCR;
    volatile uint32_t LCR;
} LPC_UART_TypeDef;

typedef struct {
    volatile uint32_t PCONP;
} LPC_SC_TypeDef;

#define LPC_UART0  ((LPC_UART_TypeDef *) 0x4000C000)
#define LPC_SC     ((LPC_SC_TypeDef *)   0x400FC0C4)

void SystemInit(void);

#endif
