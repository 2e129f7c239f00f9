/* System control definitions shared by the NUC1xx drivers. */
#ifndef __DRVSYS_H__
#define __DRVSYS_H__

#define DRVSYS_HXT_CLOCK  12000000

#endif
