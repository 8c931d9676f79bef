/*
 * Drives OtherPresenter.onDataLoaded with ListenModeResponse objects, either built by hand or
 * parsed by Gson. A recording view notes, in order, each call the presenter makes on it. The
 * recorded order shows which setters run for a given group and which are skipped.
 */
package app.modesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.core.modesettings.model.CountyOrder;
import com.didi.sdk.business.core.modesettings.model.FiterOrder;
import com.didi.sdk.business.core.modesettings.model.GoodOrderInfo;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.model.RealItems;
import com.didi.sdk.business.core.modesettings.model.Switch;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The "other" mode-settings group: hidden without data, filled from the filter group. */
@RunWith(RobolectricTestRunner.class)
public class OtherPresenterTest {

    /** Records what the presenter sets, as the settings screen would show it. */
    static class RecordingView implements OtherView {
        /**
         * Call names in order; the visible and title calls carry their argument.
         */
        final List<String> calls = new ArrayList<>();
        List<Switch> switches;

        @Override public void setCountyOrder(CountyOrder key) { calls.add("county"); }
        @Override public void setVisible(boolean visible) { calls.add("visible=" + visible); }
        /**
         * Keeps the list so a test can check that it is the same instance as the one in the
         * response.
         */
        @Override public void setSwitches(List<Switch> switches) { this.switches = switches; calls.add("switches"); }
        @Override public void setGoodOrder(GoodOrderInfo goodOrder) { calls.add("good"); }
        @Override public void setTrafficControl(FiterOrder.TrafficControl trafficControl) { calls.add("traffic"); }
        @Override public void setRealDest(RealItems.RealDest realDest) { calls.add("realDest"); }
        @Override public void setGroupTitle(String title) { calls.add("title=" + title); }
    }

    @Test
    public void panelIsFilledFromTheFilterGroup() {
        RecordingView view = new RecordingView();
        // The presenter is built with the application context and the recording view.
        OtherPresenter presenter = new OtherPresenter(RuntimeEnvironment.getApplication(), view);
        ListenModeResponse response = new ListenModeResponse();
        response.data = new ListenModeResponse.Data();
        response.data.fiterOrder = new FiterOrder();
        response.data.fiterOrder.title = "Orders";
        response.data.fiterOrder.settingItems = new FiterOrder.SettingItems();
        // One default switch is enough for the filter group to count as present.
        response.data.fiterOrder.settingItems.buttonList = Collections.singletonList(new Switch());

        presenter.onDataLoaded(response);

        // With a filter group, the panel shows and takes the group title. Then the good order,
        // switches, traffic control and county setters run, and realDest is not set.
        assertEquals(List.of("visible=true", "title=Orders", "good", "switches", "traffic", "county"), view.calls);
        // The switch list reaches the view as the same instance, not a copy.
        assertSame(response.data.fiterOrder.settingItems.buttonList, view.switches);
    }

    @Test
    public void countyGroupAloneShowsThePanelWithoutFilterFields() {
        RecordingView view = new RecordingView();
        OtherPresenter presenter = new OtherPresenter(RuntimeEnvironment.getApplication(), view);
        // Parsed JSON holding only a county group with one button.
        presenter.onDataLoaded(new Gson().fromJson(
                "{\"data\":{\"countyOrder\":{\"settingItems\":{\"buttonList\":[{}]}}}}", ListenModeResponse.class));

        // The panel still shows and the good order and county setters run. Title, switches and
        // traffic are skipped when there is no filter group.
        assertEquals(List.of("visible=true", "good", "county"), view.calls);
    }

    @Test
    public void panelHidesWithoutAnyGroup() {
        RecordingView view = new RecordingView();
        OtherPresenter presenter = new OtherPresenter(RuntimeEnvironment.getApplication(), view);
        // A null response hides the panel, and so does a filter group without setting items; each
        // makes exactly one call.
        presenter.onDataLoaded(null);
        ListenModeResponse empty = new ListenModeResponse();
        empty.data = new ListenModeResponse.Data();
        empty.data.fiterOrder = new FiterOrder();
        presenter.onDataLoaded(empty);

        assertEquals(List.of("visible=false", "visible=false"), view.calls);
    }
}
