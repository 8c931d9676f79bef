/*
 * An Animator listener base that tracks whether an animation has started and whether it was
 * cancelled. isRunning is true only after a start that has not been cancelled or ended.
 */
package app.animation;

import android.animation.Animator;

import androidx.annotation.CallSuper;

public abstract class AnimationStateListener implements Animator.AnimatorListener {

    //是否启动
    public boolean started = false;
    //是否取消
    public boolean cancelled = false;

    public boolean isRunning() {
        return started && !cancelled;
    }

    @CallSuper
    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    /**
     * This method is final, so subclasses override onAnimationFinished instead. That hook runs
     * before started is cleared, so it still sees started as true, and cancelled stays set until
     * the next start.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationFinished(animator);
        started = false;
    }

    public void onAnimationFinished(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @CallSuper
    @Override
    public void onAnimationStart(Animator animator) {
        cancelled = false;
        started = true;
    }
}
