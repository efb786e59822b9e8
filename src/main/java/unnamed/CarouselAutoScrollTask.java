/*
 * Self-rescheduling runnable that advances a carousel timer and then reposts itself on the timer's
 * handler after its interval, for as long as the timer reports it is running.
 */
package unnamed;

public final class CarouselAutoScrollTask implements Runnable {

    final CarouselTimer timer;

    public CarouselAutoScrollTask(CarouselTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Once the timer stops, the task isn't reposted, which ends the loop.
        if (CarouselTimer.isRunning(timer)) {
            CarouselTimer.tick(timer);
            CarouselTimer.getHandler(timer).postDelayed(this, CarouselTimer.getInterval(timer));
        }
    }
}
