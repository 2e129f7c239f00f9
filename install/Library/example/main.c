/* main.c of a generated project: runs the init code of the configured peripherals (Init.c). */
extern void Init(void);

int main(void)
{
    Init();
    while (1) {
    }
}
