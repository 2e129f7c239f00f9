#include "adxl345.h"

int16_t ADXL345_Convert(uint8_t low, uint8_t high)
{
    return (int16_t) ((high << 8) | low);
}
