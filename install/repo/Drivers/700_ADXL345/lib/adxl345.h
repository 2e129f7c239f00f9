#ifndef __ADXL345_H__
#define __ADXL345_H__

#include <stdint.h>

int16_t ADXL345_Convert(uint8_t low, uint8_t high);

#endif
