/*
 * Four task priorities, declared from IMMEDIATE down to LOW.
 */
package unnamed;

/**
 * 任务优先级
 */
public
enum
TaskPriority
{

    IMMEDIATE,

    HIGH,

    NORMAL,

    LOW
}
