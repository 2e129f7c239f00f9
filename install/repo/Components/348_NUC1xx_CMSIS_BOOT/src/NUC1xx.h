/* NUC1xx register map: the peripherals the sample components use. */
#ifndef __NUC1XX_H__
#define __NUC1XX_H__

#include <stdint.h>

typedef struct {
    volatile uint32_t DATA;
    volatile uint32_t IER;
    volatile uint32_t FCR;
    volatile uint32_t LCR;
    volatile uint32_t MCR;
    volatile uint32_t MSR;
    volatile uint32_t FSR;
    volatile uint32_t ISR;
    volatile uint32_t TOR;
    volatile uint32_t BAUD;
} UART_T;

typedef struct {
    volatile uint32_t PMD;
    volatile uint32_t OFFD;
    volatile uint32_t DOUT;
    volatile uint32_t DMASK;
    volatile uint32_t PIN;
} GPIO_T;

typedef struct {
    volatile uint32_t PWRCON;
    volatile uint32_t AHBCLK;
    volatile uint32_t APBCLK;
    volatile uint32_t CLKSTATUS;
    volatile uint32_t CLKSEL0;
    volatile uint32_t CLKSEL1;
} CLK_T;

#define UART0   ((UART_T *) 0x40050000)
#define UART1   ((UART_T *) 0x40150000)
#define GPIOA   ((GPIO_T *) 0x50004000)
#define GPIOB   ((GPIO_T *) 0x50004040)
#define CLK     ((CLK_T *)  0x50000200)

void SystemInit(void);

#endif
