/*
 * Drives the contact screens for a logged-in user whose address book on the test server holds
 * three contacts with relationship codes. One test fills an order's three contact slots from the
 * hub, picking each contact from the book, then checks the saved order and the reopened screen.
 * The other tests open the book directly for the second slot to delete, edit and add contacts, and
 * to refuse the contacts permission. Results never travel between screens on their own:
 * returnResult reads each finished screen's result from its shadow and delivers it to the screen
 * below.
 */
package cn.pritavio.anxinxd.contacts;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.pritavio.anxinxd.AppTest;
import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.mvp.model.entity.ContactDetail;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteContactActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactAddActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactDetailActivity;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ContactsModule;
import standin.LoanModule;
import standin.Orders;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ContactsTest extends AppTest {
    /**
     * The account on the server; tests read its data map to see what was saved.
     */
    private StandInServer.User user;

    @Before
    public void addressBook() throws Exception {
        user = loggedIn("13812345678", "secret1");
        ContactsModule.addContact(user, "张父", "13900000001", "1");
        ContactsModule.addContact(user, "李友", "13900000002", "5");
        ContactsModule.addContact(user, "王同", "13900000003", "6");
        AXUserServer userServer = AXUserServer.getInstance();
        // The book and the relation labels depend on both relationship dictionaries, so the setup
        // waits for them before any test opens a screen.
        host.waitFor("dictionaries", () -> userServer.getMetaData(AXMetaDataKey.CONTACT_RELATIONSHIP) != null
                && userServer.getMetaData(AXMetaDataKey.CONTACT_RELATIONSHIP_DIRECT) != null);
    }

    private ListView book(Activity screen, int rows) {
        ListView list = screen.findViewById(R.id.slv_contact);
        // Requires both the adapter count and the laid-out children to equal rows, so that
        // getChildAt(row) is the view for adapter position row.
        host.waitFor(rows + " contacts", () -> list.getAdapter().getCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static String name(ListView list, int row) {
        return ((ContactDetail) list.getAdapter().getItem(row)).getName();
    }

    /** Opens the address book from the slot, picks the named contact and hands the result back. */
    private void pick(CompleteContactActivity screen, int slot, String name) {
        RecyclerView rows = screen.findViewById(R.id.rlv_contact_third);
        // Each slot is a row of the recycler view, and its contact cell opens the book for that
        // slot.
        assertTrue(rows.getChildAt(slot).findViewById(R.id.acv_contact).performClick());
        ContactDetailActivity detail = host.waitFor(ContactDetailActivity.class);
        // Expected book sizes. Slot 0 lists only the direct relation, 1 row. Slot 1 lists the two
        // contacts not yet chosen, 3 - 1 = 2. Slot 2 lists the one left, 3 - 2 = 1.
        ListView list = book(detail, slot == 0 ? 1 : 3 - slot);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(name(list, i))) {
                // Clicking the matching row picks that contact, and the book finishes with it as
                // its result.
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        assertTrue(detail.isFinishing());
        returnResult(screen, detail);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theOrdersThreeContactsArePickedFromTheBookSavedAndReopenedFromTheHub() {
        Orders.Order order = LoanModule.newOrder(user, "P001", "20000.00", "12", "3");
        ARouter.getInstance().build("/app/completeInfo").withString("orderCode", order.orderCode).navigation();
        CompleteInfoActivity hub = host.waitFor(CompleteInfoActivity.class);
        AppListCellView contactsCell = hub.findViewById(R.id.alv_contact);
        // The auth button gets its text once the hub has loaded the order, so the contacts cell is
        // clicked only after that.
        host.waitFor("hub loaded", () -> !((TextView) hub.findViewById(R.id.btn_go_auth)).getText().toString().isEmpty());
        assertTrue(contactsCell.performClick());
        CompleteContactActivity screen = host.waitFor(CompleteContactActivity.class);
        View commit = screen.findViewById(R.id.btn_commit);
        // Commit stays disabled until all three slots hold a contact; after two picks it is still
        // off.
        assertFalse(commit.isEnabled());

        // The direct-family slot lists direct relations only; a chosen contact is not offered again.
        pick(screen, 0, "张父");
        pick(screen, 1, "李友");
        assertFalse(commit.isEnabled());
        pick(screen, 2, "王同");
        View first = ((RecyclerView) screen.findViewById(R.id.rlv_contact_third)).getChildAt(0);
        assertEquals("张父", text(first, R.id.tv_contact_name));
        // 张父 was added with relationship code "1", and the slot shows that code as (父母).
        assertEquals("(父母)", text(first, R.id.tv_contact_relation));
        assertEquals("电话：13900000001", text(first, R.id.tv_contact_phone));
        assertTrue(commit.isEnabled());

        assertTrue(commit.performClick());
        // Saving finishes the contact screen; its result then goes back to the hub, which marks
        // the step done.
        host.waitFor("saved", screen::isFinishing);
        returnResult(hub, screen);
        // The order keeps the contacts in slot order, so index 2 is the third pick.
        assertEquals("王同", ((Map<?, ?>) order.contacts.get(2)).get("name"));

        // Saved: the hub shows the step done and reopens the contacts with commit enabled.
        host.waitFor("contacts done", () -> "已完成".equals(contactsCell.getValue()));
        assertTrue(contactsCell.performClick());
        CompleteContactActivity again = host.waitFor(CompleteContactActivity.class);
        // Reopening fills the slots from the saved order, so commit starts enabled. Slot 1 shows
        // 李友, whose code "5" reads as (朋友).
        assertTrue(again.findViewById(R.id.btn_commit).isEnabled());
        View second = ((RecyclerView) again.findViewById(R.id.rlv_contact_third)).getChildAt(1);
        assertEquals("李友", text(second, R.id.tv_contact_name));
        assertEquals("(朋友)", text(second, R.id.tv_contact_relation));
    }

    /**
     * Sends a leftward swipe at the row's vertical centre: down 10 px inside the list's right
     * edge, then move and up at x = 10, 50 and 60 ms later. This is what reveals the row's menu.
     */
    private void swipeLeft(ListView list, int row) {
        View child = list.getChildAt(row);
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The row's menu button of this index (0 删除, 1 编辑), checked by its title. */
    private static View menuButton(ListView list, int row, String title) {
        // The menu is the row's second child. The button is chosen by index from the title, and
        // the assertion proves the index and the title agree.
        ViewGroup menu = (ViewGroup) ((ViewGroup) list.getChildAt(row)).getChildAt(1);
        TextView button = (TextView) menu.getChildAt("删除".equals(title) ? 0 : 1);
        assertEquals(title, button.getText().toString());
        return button;
    }

    @Test
    public void swipingABookRowRevealsDeleteWhichRemovesItUntilTheBookIsEmpty() {
        ContactDetailActivity screen = openBook();
        assertEquals("其他联系人", ((TextView) screen.findViewById(R.id.custom_title)).getText().toString());
        ListView list = book(screen, 3);
        assertFalse(menuButton(list, 0, "删除").isShown());
        swipeLeft(list, 0);
        assertTrue(menuButton(list, 0, "删除").isShown());
        assertTrue(menuButton(list, 0, "编辑").isShown());
        assertTrue(menuButton(list, 0, "删除").performClick());
        list = book(screen, 2);
        assertEquals("李友", name(list, 0));
        // Deleting also removes the contact on the server, leaving two.
        assertEquals(2, ((java.util.List<?>) user.data.get("contacts")).size());

        // Deletes the remaining rows from the top. At left = 1 one row remains and the list is
        // awaited again. At left = 0 the book is empty, so the test waits for the empty view below
        // instead.
        for (int left = 1; left >= 0; left--) {
            swipeLeft(list, 0);
            assertTrue(menuButton(list, 0, "删除").performClick());
            if (left > 0) {
                list = book(screen, left);
            }
        }
        host.waitFor("empty view", () -> screen.findViewById(R.id.ll_contact_empty).isShown());
        assertTrue(((java.util.List<?>) user.data.get("contacts")).isEmpty());
    }

    /** Opens the book for the second slot, as the order screen does. */
    private ContactDetailActivity openBook() {
        // Builds the slots the way the order screen passes them. Position 1 selects the second
        // slot, code "0", whose title the book shows.
        ArrayList<OrderContact> slots = new ArrayList<>();
        slots.add(new OrderContact("1", "直系亲属"));
        slots.add(new OrderContact("0", "其他联系人"));
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("contactList", slots);
        extras.putInt("position", 1);
        ARouter.getInstance().build("/app/contactDetail").with(extras).navigation();
        return host.waitFor(ContactDetailActivity.class);
    }

    /** Hands the finished screen's result back to the one below it. */
    private void returnResult(Activity below, Activity finished) {
        // First waits until the finished screen is gone and the one below is current. It then
        // delivers the finished screen's result code and data to the screen below, keyed by the
        // finished screen's starting intent. The step lets the screen below handle the result.
        host.waitFor("back", () -> host.current() == below);
        shadowOf(below).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        host.step();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private void chooseRelation(Activity screen, String name) {
        // The step lets the click open the dialog before ShadowDialog is asked for the latest one.
        assertTrue(screen.findViewById(R.id.acv_relation).performClick());
        host.step();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_single_choice);
        host.waitFor(name, () -> rows.getChildCount() > 0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Compares the whole text, and clicks every row that matches.
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_loan_use)).getText())) {
                assertTrue(rows.getChildAt(i).performClick());
            }
        }
        host.step();
    }

    @Test
    public void aContactAddedFromTheBookIsSavedAndListed() {
        ContactDetailActivity book = openBook();
        book(book, 3);
        // The title's right button opens the add-contact screen.
        assertTrue(book.findViewById(R.id.title_right).performClick());
        ContactAddActivity add = host.waitFor(ContactAddActivity.class);
        assertEquals("添加联系人", ((TextView) add.findViewById(R.id.custom_title)).getText().toString());
        View save = add.findViewById(R.id.btn_add);
        type(add, R.id.tv_select_name, "赵新");
        type(add, R.id.tv_shwn_contact_phone, "13900000004");
        // With only the name and phone typed, save stays disabled until a relationship is chosen.
        assertFalse(save.isEnabled());
        chooseRelation(add, "朋友");
        assertTrue(save.isEnabled());

        assertTrue(save.performClick());
        host.waitFor("saved", add::isFinishing);
        returnResult(book, add);
        ListView list = book(book, 4);
        // The new contact is appended as the fourth row, and the server now holds four.
        assertEquals("赵新", name(list, 3));
        assertEquals(4, ((java.util.List<?>) user.data.get("contacts")).size());
    }

    @Test
    public void editingABookRowReplacesItOnTheServerAndInTheList() {
        ContactDetailActivity book = openBook();
        ListView list = book(book, 3);
        swipeLeft(list, 1);
        assertTrue(menuButton(list, 1, "编辑").performClick());
        ContactAddActivity edit = host.waitFor(ContactAddActivity.class);
        assertEquals("修改联系人", ((TextView) edit.findViewById(R.id.custom_title)).getText().toString());
        assertEquals("修改", ((TextView) edit.findViewById(R.id.btn_add)).getText().toString());
        assertEquals("李友", ((TextView) edit.findViewById(R.id.tv_select_name)).getText().toString());
        type(edit, R.id.tv_shwn_contact_phone, "13900000009");
        assertTrue(edit.findViewById(R.id.btn_add).performClick());
        host.waitFor("updated", edit::isFinishing);
        returnResult(book, edit);

        // The edited row is replaced in place at index 1 once the result is handled. The server's
        // second contact now carries the new mobile number.
        host.waitFor("row replaced", () -> "13900000009".equals(((ContactDetail) list.getAdapter().getItem(1)).getPhone()));
        assertEquals("13900000009", ((com.google.gson.JsonObject) ((java.util.List<?>) user.data.get("contacts")).get(1)).get("mobile").getAsString());
    }

    @Test
    public void refusingTheContactsPermissionSaysSo() {
        ContactDetailActivity book = openBook();
        book(book, 3);
        assertTrue(book.findViewById(R.id.title_right).performClick());
        ContactAddActivity add = host.waitFor(ContactAddActivity.class);
        // Permissions are denied before the click, so the request the book icon starts gets
        // refused.
        shadowOf(app).denyPermissions(android.Manifest.permission.READ_CONTACTS);
        assertTrue(add.findViewById(R.id.iv_book).performClick());
        // The system's permission screen the request starts answers "denied".
        shadowOf(app).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(add).getLastRequestedPermission();
        // The denial is delivered by hand, using the request's own code and permissions, so the
        // screen handles it as the system's answer.
        add.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        host.step();
        assertEquals("获取读取联系人权限失败", ShadowToast.getTextOfLatestToast());
    }
}
