/*
 * Easing that waits for a delay and then moves a value from start to end over a fixed duration.
 * Both inputs are multiplied by 1000000 so that they share the scale of the time values, and the
 * whole run ends at delay plus duration.
 */
package unnamed;

public final class DelayedEasing implements gr1 {
    public final long delayMicros;
    public final wf1 easing;
    public final int durationSeconds;
    public final long durationMicros;

    public DelayedEasing(int duration, int delay, wf1 easing) {
        this.durationSeconds = duration;
        this.easing = easing;
        this.durationMicros = duration * 1000000L;
        this.delayMicros = delay * 1000000L;
    }

    @Override // unnamed.gr1
    public final float interpolate(long time, float start, float end, float startVelocity) {
        // Time is shifted by the delay and clamped to the run: with duration 2 and delay 1, time
        // 2000000 gives elapsed 1000000, and a fraction of 0.5 goes to the easing.
        long elapsed = time - this.delayMicros;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationMicros;
        if (elapsed > duration) {
            elapsed = duration;
        }
        int seconds = this.durationSeconds;
        // A zero duration skips the division and passes 1, so the value jumps straight to end.
        float fraction = this.easing.a(seconds == 0 ? 1.0f : ((float) elapsed) / this.durationMicros);
        return (end * fraction) + ((1.0f - fraction) * start);
    }

    @Override // unnamed.gr1
    public final float velocity(long time, float start, float end, float startVelocity) {
        long elapsed = time - this.delayMicros;
        if (elapsed < 0) {
            elapsed = 0;
        }
        long duration = this.durationMicros;
        // When the clamped time is under 1000000, the earlier sample falls before the delay and
        // interpolate clamps it to the start of the run.
        long clamped = elapsed <= duration ? elapsed : duration;
        if (clamped == 0) {
            return startVelocity;
        }
        // A backward difference over 1000000 time units, scaled by 1000; interpolate takes the
        // time with the delay in it.
        return (interpolate(this.delayMicros + clamped, start, end, startVelocity) - interpolate(this.delayMicros + clamped - 1000000, start, end, startVelocity)) * 1000.0f;
    }

    @Override // unnamed.gr1
    public final long totalDurationMicros(float start, float end, float startVelocity) {
        // The total does not depend on start, end or velocity.
        return this.delayMicros + this.durationMicros;
    }
}
