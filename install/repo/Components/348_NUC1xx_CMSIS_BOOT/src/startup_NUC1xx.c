/* Cortex-M0 start-up: vector table and reset handler (no C library start files). */
#include <stdint.h>

extern uint32_t _sidata, _sdata, _edata, _sbss, _ebss, _eram;
extern int main(void);
extern void SystemInit(void);

void Reset_Handler(void)
{
    uint32_t *src = &_sidata;
    uint32_t *dst = &_sdata;
    while (dst < &_edata) {
        *dst++ = *src++;
    }
    for (dst = &_sbss; dst < &_ebss; dst++) {
        *dst = 0;
    }
    SystemInit();
    main();
    while (1) {
    }
}

void Default_Handler(void)
{
    while (1) {
    }
}

__attribute__ ((section(".isr_vector")))
void (* const g_pfnVectors[])(void) = {
    (void (*)(void)) &_eram,
    Reset_Handler,
    Default_Handler,
    Default_Handler,
};
