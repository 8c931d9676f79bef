package com.sdk.address.commute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.didi.sdk.foundation.net.DriverApiServer;
import com.sdk.address.R;
import com.sdk.address.address.widget.CommonAddressBackupServerLayout;
import com.sdk.address.commute.view.HomeCompanyItemView;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.didi.sdk.business.api.UserSession;
import com.didi.sdk.foundation.map.poi.PoiUserInfoCallbackImpl;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import address.core.AddressSdk;
import addressbase.HttpCallback;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import gf0.PoiManager;
import re0.CommuteActivity;

@RunWith(RobolectricTestRunner.class)
public class CommuteContainerTest {
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    private ActivityController<CommuteActivity> launch(String container) {
        AddressParam<Object, Object> param = new AddressParam<>();
        // productid 260 is passed on to the picker param and checked there.
        param.productid = 260;
        param.getUserInfoCallback = new PoiUserInfoCallbackImpl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommuteActivity.class)
                .putExtra(CommuteActivity.EXTRA_CONTAINER, container)
                .putExtra(CommuteActivity.EXTRA_ADDRESS_PARAM, param);
        return Robolectric.buildActivity(CommuteActivity.class, intent).setup();
    }

    @Test
    public void emptyHomeRowOpensPickerForHome() {
        CommuteActivity activity = launch(CommuteActivity.CONTAINER_COMMON_ADDRESS).get();
        activity.findViewById(R.id.home_company_item_home_view).performClick();
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        // The home picker uses request code 101. addressType 3 marks home, and 0 for
        // isHomeAndCompanySet means nothing is set yet.
        assertEquals(101, started.requestCode);
        PoiSelectParam<?, ?> param = (PoiSelectParam<?, ?>) started.intent.getSerializableExtra("address_picker_param");
        assertEquals(3, param.addressType);
        assertEquals(260, param.productid);
        assertEquals(0, param.isHomeAndCompanySet);
        assertFalse(param.showAddressSwitch);
    }

    @Test
    public void homeSavedInThePickerShowsOnReturn() throws Exception {
        // Signed in so that the save request carries uid u25.
        UserSession.getInstance().signIn("u25", "tok", null, null, null);
        server.answer = "{\"errno\":0,\"common_addresses\":[{\"type\":3,\"displayname\":\"Pine Lane 2\"}]}";
        CommuteActivity activity = launch(CommuteActivity.CONTAINER_COMMON_ADDRESS).get();
        activity.findViewById(R.id.home_company_item_home_view).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        AddressParam<?, ?> param = (AddressParam<?, ?>) picker.intent.getSerializableExtra("address_picker_param");
        List<RpcCommon> saved = new CopyOnWriteArrayList<>();
        AddressSdk.newService(activity).saveRpcPoi(activity, param, new RpcPoi(), new HttpCallback<RpcCommon>() {
            public void onSuccess(RpcCommon result) { saved.add(result); }
            public void onFailure(IOException e) { }
        });
        DriverApiServer.await(() -> !saved.isEmpty());
        // The result intent is empty, so the row text must come from the server answer, where type
        // 3 is home.
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
        // Signing out here keeps the session from leaking into other tests.
        UserSession.getInstance().signOut();
        assertEquals("Pine Lane 2", ((HomeCompanyItemView) activity.findViewById(R.id.home_company_item_home_view)).getText().toString());
        assertTrue(server.requests.get(0), server.requests.get(0).matches("POST /poiservice/savepoi .*uid=u25.*"));

        // A string in place of the address list makes the answer unreadable.
        server.answer = "{\"errno\":0,\"common_addresses\":\"none\"}";
        activity.findViewById(R.id.home_company_item_home_view).performClick();
        ShadowLooper.idleMainLooper();
        // Menu item 1 sends a request, which gets the unreadable answer.
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        DriverApiServer.await(() -> !activity.isLoading());
        assertEquals("an unreadable answer is no network error", activity.getString(R.string.poi_one_address_error_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backRefreshesAddressesFromTheServerThenCloses() throws Exception {
        // Type 4 fills the company row and type 3 the home row, whatever their order in the list.
        server.answer = "{\"errno\":0,\"home_company_switch\":1,\"common_addresses\":["
                + "{\"type\":4,\"displayname\":\"Office Tower\"},{\"type\":3,\"displayname\":\"Elm Road 7\"}]}";
        CommuteActivity activity = launch(CommuteActivity.CONTAINER_COMMON_ADDRESS).get();
        // Back first fetches the addresses, and the page finishes only after they arrive.
        activity.onBackPressed();
        DriverApiServer.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("Elm Road 7", ((HomeCompanyItemView) activity.findViewById(R.id.home_company_item_home_view)).getText().toString());
        assertEquals("Office Tower", ((HomeCompanyItemView) activity.findViewById(R.id.home_company_item_company_view)).getText().toString());
        assertTrue(server.requests.get(0), server.requests.get(0).matches("GET /poiservice/common\\?.*type=get.*"));
    }

    @Test
    public void switchingBackupOnFollowsTheServer() throws Exception {
        // The first switch attempt fails with errno 3 and the second succeeds.
        server.answers.add("{\"errno\":3,\"errmsg\":\"busy\"}");
        server.answers.add("{\"errno\":0}");
        CommuteActivity activity = launch(CommuteActivity.CONTAINER_COMMON_ADDRESS).get();
        CommonAddressBackupServerLayout backup = activity.findViewById(R.id.home_company_item_backup_server_view);
        backup.performClick();
        DriverApiServer.await(() -> !activity.isLoading());
        assertEquals(activity.getString(R.string.backup_server_home_company_fail), ShadowToast.getTextOfLatestToast());
        // A failed request leaves the switch off and shows the fail toast.
        assertFalse(backup.isBackupServerSwitchOn());

        backup.performClick();
        DriverApiServer.await(backup::isBackupServerSwitchOn);
        assertFalse(activity.isLoading());
        // The second request is the retry and again asks for sync_on.
        assertTrue(server.requests.get(1), server.requests.get(1).contains("type=sync_on"));
    }

    @Test
    public void cachedPoiChangesReachRowsUntilDestroyed() {
        PoiManager.CommonPoiCache cache = PoiManager.getInstance(RuntimeEnvironment.getApplication()).getCommonPoiCache();
        // The cache is a shared singleton that may already hold listeners, so counts are taken
        // relative to before.
        int before = cache.getListeners().size();
        ActivityController<CommuteActivity> controller = launch(CommuteActivity.CONTAINER_COMMON_ADDRESS);
        CommuteActivity activity = controller.get();
        assertEquals(before + 1, cache.getListeners().size());
        RpcPoi home = new RpcPoi();
        home.base_info = new RpcPoiBaseInfo();
        home.base_info.displayname = "Home Street 5";
        // The listener at index before is the one this activity added.
        cache.getListeners().get(before).onHomePoiChanged(home);
        HomeCompanyItemView homeRow = activity.findViewById(R.id.home_company_item_home_view);
        assertEquals("Home Street 5", homeRow.getText().toString());
        controller.destroy();
        // Destroying the activity removes its listener, so cache changes no longer reach it.
        assertEquals(before, cache.getListeners().size());
    }

    @Test
    public void addressMenuIsShownAgainAfterRecreation() {
        PoiManager.CommonPoiCache cache = PoiManager.getInstance(RuntimeEnvironment.getApplication()).getCommonPoiCache();
        ActivityController<CommuteActivity> controller = launch(CommuteActivity.CONTAINER_COMMON_ADDRESS);
        RpcPoi home = new RpcPoi();
        home.base_info = new RpcPoiBaseInfo();
        home.base_info.displayname = "Home Street 5";
        // The newest listener belongs to this activity.
        cache.getListeners().get(cache.getListeners().size() - 1).onHomePoiChanged(home);
        controller.get().findViewById(R.id.home_company_item_home_view).performClick();
        ShadowLooper.idleMainLooper();
        // After recreation the address menu is shown again; with home set, its first item is the
        // revise-home entry.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(controller.get().getString(R.string.revise_home_address),
                Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
    }

    @Test
    public void gatheringContainerShowsExplanation() {
        CommuteActivity activity = launch(CommuteActivity.CONTAINER_GATHERING_EXPLAIN).get();
        TextView text = activity.findViewById(R.id.gathering_explain_text);
        assertNotNull(text);
        assertEquals(activity.getString(R.string.gathering_explain_text), text.getText().toString());
    }
}
