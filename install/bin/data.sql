-- Sample rows of the chip and component database (bin/ICoodat.dll is built from schema.sql and this file).
-- Chips: Nuvoton (Cortex M0, NUC140, NUC140VE3CN) and NXP (Cortex M3, LPC17xx, LPC1768).
INSERT INTO user VALUES (1, 'cysatra'), (2, 'guest');
INSERT INTO status VALUES (1, 0, 1, 0, 1);
INSERT INTO document VALUES (1, 'NUC1xx Driver Reference', 'doc-uuid-1', 'doc-tu-1', 'Peripheral driver reference of the NUC1xx series', 'repo', 'repo', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 1, 1);

INSERT INTO mcumanufacturer VALUES (1, 'Nuvoton'), (2, 'NXP');
INSERT INTO mcufamily VALUES (1, 'Cortex M0', 1), (2, 'Cortex M3', 2);
INSERT INTO mcuseries VALUES (1, 'NUC140', 1), (2, 'LPC17xx', 2);
INSERT INTO debug_algorithm VALUES (1, 'Nu-Link', 'Nuvoton Nu-Link adapter', 1, 'dbg-tu-1', '2014-01-01 00:00:00', '2014-01-02 00:00:00'),
  (2, 'CMSIS-DAP', 'ARM CMSIS-DAP adapter', 1, 'dbg-tu-2', '2014-01-01 00:00:00', '2014-01-02 00:00:00');
INSERT INTO flash_algorithm VALUES (1, 'NUC1xx_128', 'NUC1xx 128KB APROM', 'APROM', '0x00020000', 1, 'fl-tu-1', '2014-01-01 00:00:00', '2014-01-02 00:00:00'),
  (2, 'LPC17xx_512', 'LPC17xx 512KB IAP', 'Flash', '0x00080000', 1, 'fl-tu-2', '2014-01-01 00:00:00', '2014-01-02 00:00:00');
INSERT INTO mcu VALUES (1, 'NUC140VE3CN', 1, 1, 1, 'NuMicro NUC140 Connectivity Line, USB and CAN',
  '["http://www.nuvoton.com/NUC140"]', '["http://www.nuvoton.com/NUC140/datasheet.pdf"]', '["50 MHz","128 KB Flash","16 KB SRAM"]',
  '["{\"type\":\"FLASH\",\"id\":0,\"start\":\"0x00000000\",\"size\":\"0x00020000\"}","{\"type\":\"RAM\",\"id\":0,\"start\":\"0x20000000\",\"size\":\"0x00004000\"}"]',
  'NUC140VE3CN', '', '3.5', 'mcu-tu-1', 10),
  (2, 'LPC1768', 2, 1, 2, 'LPC1768 Cortex-M3 with Ethernet, USB and CAN',
  '["http://www.nxp.com/LPC1768"]', '["http://www.nxp.com/LPC1768/datasheet.pdf"]', '["100 MHz","512 KB Flash","64 KB SRAM"]',
  '["{\"type\":\"FLASH\",\"id\":0,\"start\":\"0x00000000\",\"size\":\"0x00080000\"}","{\"type\":\"RAM\",\"id\":0,\"start\":\"0x10000000\",\"size\":\"0x00008000\"}"]',
  'LPC1768', '', '8.0', 'mcu-tu-2', 5);
INSERT INTO mcu_has_flash_algorithm VALUES (1, 1), (2, 2);

-- Components: PERIPHERAL.<manufacturer> components give the init-code templates; 348/601 are the boot code they need.
INSERT INTO layer VALUES (1, 'Peripheral Library'), (2, 'Boot'), (3, 'Driver');
INSERT INTO category VALUES (1, 'PERIPHERAL'), (2, 'BOOT'), (3, 'Sensor');
INSERT INTO subcategory VALUES (1, 'Nuvoton', 1), (2, 'NXP', 1), (3, 'Accelerometer', 3);
INSERT INTO component VALUES
  (283, 'UART', 1, 'UART driver of the NUC1xx', 1, '', '', 'comp-uuid-283', 1, 1, 'comp-tu-283', 1, 'repo', 'repo', '1.0.0', 'stable', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 3, 'uart', 2, ''),
  (366, 'GPIO', 1, 'GPIO driver of the NUC1xx', 0, '', '', 'comp-uuid-366', 1, 1, 'comp-tu-366', 1, 'repo', 'repo', '1.0.0', 'stable', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 2, 'gpio', 2, ''),
  (348, 'CMSIS_BOOT', 1, 'Start-up code and system init of the NUC1xx', 0, '', '', 'comp-uuid-348', 1, 1, 'comp-tu-348', 2, 'repo', 'repo', '1.0.0', 'stable', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 5, 'boot', 2, ''),
  (600, 'UART', 1, 'UART driver of the LPC17xx', 0, '', '', 'comp-uuid-600', 1, 1, 'comp-tu-600', 1, 'repo', 'repo', '1.0.0', 'beta', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 1, 'uart', 2, ''),
  (601, 'CMSIS_BOOT', 1, 'Start-up code and system init of the LPC17xx', 0, '', '', 'comp-uuid-601', 1, 1, 'comp-tu-601', 2, 'repo', 'repo', '1.0.0', 'stable', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 1, 'boot', 2, ''),
  (700, 'ADXL345', 1, 'ADXL345 accelerometer driver', 0, '', '', 'comp-uuid-700', 1, 1, 'comp-tu-700', 3, 'repo', 'repo', '1.0.0', 'beta', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 0, 'sensor', 1, '');
INSERT INTO layer_has_component VALUES (1, 283), (1, 366), (2, 348), (1, 600), (2, 601), (3, 700);
INSERT INTO component_has_category VALUES (283, 1), (366, 1), (348, 2), (600, 1), (601, 2), (700, 3);
INSERT INTO component_has_subcategory VALUES (283, 1), (366, 1), (600, 2), (700, 3);
INSERT INTO component_depends_component VALUES (283, 348), (366, 348), (600, 601);
INSERT INTO component_supports_mcu VALUES (283, 1), (366, 1), (348, 1), (600, 2), (601, 2);
INSERT INTO component_supports_mcumanufacturer VALUES (283, 1), (366, 1), (348, 1), (600, 2), (601, 2);
INSERT INTO coxinterface VALUES (1, 'xUART');
INSERT INTO component_implements_coxinterface VALUES (283, 1);
INSERT INTO component_depends_coxinterface VALUES (700, 1);
INSERT INTO communicationinterface VALUES (1, 'I2C'), (2, 'SPI');
INSERT INTO component_uses_communicationinterface VALUES (700, 1);
INSERT INTO keyword VALUES (1, 'uart'), (2, 'gpio'), (3, 'accelerometer');
INSERT INTO component_has_keyword VALUES (283, 1), (366, 2), (600, 1), (700, 3);
INSERT INTO externaldevicemanufacturer VALUES (1, 'Analog Devices');
INSERT INTO externaldevice VALUES (1, 'ADXL345', '3-axis digital accelerometer', 1, 'http://www.analog.com/ADXL345', 'http://www.analog.com/ADXL345.pdf', 'http://www.analog.com/buy', 4.5);
INSERT INTO externaldevicecategory VALUES (1, 'Sensor');
INSERT INTO externaldevicesubcategory VALUES (1, 'Accelerometer', 1);
INSERT INTO externaldevice_has_category VALUES (1, 1);
INSERT INTO externaldevice_has_subcategory VALUES (1, 1);
INSERT INTO externaldevice_has_communicationinterface VALUES (1, 1), (1, 2);
INSERT INTO externaldevice_has_keyword VALUES (1, 3);
INSERT INTO component_supports_externaldevice VALUES (700, 1);

-- Examples, boards and solutions
INSERT INTO example VALUES (1, 'UART echo', 1, 1, 1, 'Echoes every byte received on UART0', 'ex-uuid-1', 'ex-tu-1', 'repo', 'repo', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 4);
INSERT INTO component_has_example VALUES (283, 1);
INSERT INTO example_depends_component VALUES (1, 283), (1, 348);
INSERT INTO boardmanufactuer VALUES (1, 'Evaluation Board');
INSERT INTO boardsubcategory VALUES (1, 'Nuvoton', 1);
INSERT INTO board VALUES (1, 'NuTiny-SDK-NUC140', 'Evaluation board of the NUC140', '', 'http://www.nuvoton.com/NuTiny', '20', 'board-uuid-1', 'board-tu-1', 1, 1, 'repo', 'repo', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 7);
INSERT INTO board_has_category VALUES (1, 1);
INSERT INTO board_has_subcategory VALUES (1, 1);
INSERT INTO board_has_component VALUES (1, 283);
INSERT INTO board_has_keyword VALUES (1, 1);
INSERT INTO board_has_example VALUES (1, 1);
INSERT INTO board_supports_mcu VALUES (1, 1);
INSERT INTO board_supports_mcumanufacturer VALUES (1, 1);
INSERT INTO solutioncategory VALUES (1, 'Industrial');
INSERT INTO solutionsubcategory VALUES (1, 'Data logger', 1);
INSERT INTO solution VALUES (1, 'Serial data logger', 'Logs sensor data over UART', '', 'sol-uuid-1', 'sol-tu-1', 1, 1, 'repo', 'repo', '2014-03-01 10:00:00', '2014-03-02 10:00:00', 2);
INSERT INTO solution_has_category VALUES (1, 1);
INSERT INTO solution_has_subcategory VALUES (1, 1);
INSERT INTO solution_has_component VALUES (1, 283);
INSERT INTO solution_has_example VALUES (1, 1);
INSERT INTO solution_has_keyword VALUES (1, 1);
