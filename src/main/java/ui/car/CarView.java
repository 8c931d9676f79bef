package ui.car;

import com.didi.nav.sdk.common.widget.roadcondition.fifteengovbbsqe_2;

public interface CarView extends fifteengovbbsqe_2 {

    float getRectInVisibleHeight();

    /**
     * @return the top margin of car icon
     */
    int getCarTopMargin();

    /**
     * @return whether car is in gray
     */
    public boolean getCarGray();

    void setNeedDrawCar(boolean needDrawCar);

    /**
     * Defaults to visible. Only implementations that can hide the car override this.
     */
    default boolean isCarVisible() {
        return true;
    }

}
