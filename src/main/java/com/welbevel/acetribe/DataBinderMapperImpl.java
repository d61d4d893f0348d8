/*
 * Turns a layout's root view into the app module's generated binding for it. getDataBinder maps
 * the layout resource id to a local index through LAYOUT_IDS, then builds the binding only if the
 * root view's tag is the expected one, and throws otherwise. getLayoutId runs the other way, from
 * a tag to a resource id, and convertBrIdToString names a bindable id. The three tables are
 * static: they are filled once when the class loads and only read after that. collectDependencies
 * names the other mappers that are loaded alongside this one.
 */
package com.welbevel.acetribe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountSettingsBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressEditBinding;
import app.databinding.AfterSaleItemBinding;
import app.databinding.BoxContinuousRuleBinding;
import app.databinding.BoxDetailBinding;
import app.databinding.BoxDetailBinding2;
import app.databinding.BoxImageItemBinding;
import app.databinding.BoxPayBinding;
import app.databinding.BoxPayDialogBinding;
import app.databinding.BoxPrizeItemBinding;
import app.databinding.BoxPrizeListBinding;
import app.databinding.BoxVideoBinding;
import app.databinding.BugEnterBinding;
import app.databinding.CouponItemBinding2;
import app.databinding.CouponItemBinding3;
import app.databinding.DistrictBindingImpl;
import app.databinding.DistrictDialogBinding;
import app.databinding.FragmentBoxDetailBinding;
import app.databinding.FragmentLoginBinding;
import app.databinding.FragmentMineBinding;
import app.databinding.ItemAfterSaleOrderBinding2;
import app.databinding.ItemBoxBindingImpl;
import app.databinding.ItemBox2DetailBindingImpl;
import app.databinding.ItemBoxCardBindingImpl;
import app.databinding.ItemBoxRuleBinding;
import app.databinding.ItemLogisticsOrderBinding;
import app.databinding.ItemPrizeBinding;
import app.databinding.ItemPrizeBinding2;
import app.databinding.ItemUserBoxBindingImpl;
import app.databinding.ItemWinnerBindingImpl;
import app.databinding.LogisticsDataItemBinding;
import app.databinding.PointsLogBindingImpl;
import app.databinding.PrizeBindingImpl;
import app.databinding.PrizeItemBinding;
import app.databinding.PrizeItemBinding2;
import app.databinding.ProductItemBinding;
import app.databinding.UserInfoEditBinding;
import app.databinding.UserProductBinding;
import app.databinding.WinnerItemBinding;

/**
 * Maps the app module's layout resources to its data binding classes (app.databinding): a layout
 * id to a local index (LAYOUT_IDS), a root tag back to a layout id (LayoutIdLookup) and a bindable
 * id to its name (InnerBrLookup, the same numbering as binding.BR). Each layout's root view carries
 * the tag "layout/" + name + "_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The keys are R.layout resource ids and the values are the local indexes of the LAYOUT_
     * constants. SparseIntArray.get answers 0 for a key it lacks, and getDataBinder reads that 0
     * as a layout of another module. The 38 is only a starting capacity, and the array grows to
     * hold the 41 entries put below.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(38);

    /**
     * Local indexes exist only to drive the switch in getDataBinder. Each must be positive, since
     * 0 means absent, and different from every other one, but they need not be contiguous or
     * follow the order of the layout names.
     */
    public static final int LAYOUT_DIALOGADDRESSDISTRICT = 1;

    public static final int LAYOUT_DIALOGBOXORDER = 2;

    public static final int LAYOUT_DIALOGBOXORDER2 = 3;

    public static final int LAYOUT_FRAGMENTACCOUNT = 4;

    public static final int LAYOUT_FRAGMENTADDRESSEDIT = 5;

    public static final int LAYOUT_FRAGMENTAFTERSALEORDERDETAIL = 6;

    public static final int LAYOUT_FRAGMENTBOX2 = 7;

    public static final int LAYOUT_FRAGMENTBOXOPENSHOW = 8;

    public static final int LAYOUT_FRAGMENTLOGINMOBILE = 9;

    public static final int LAYOUT_FRAGMENTSETTINGNICKNAME = 10;

    public static final int LAYOUT_FRAGMENTUSER = 11;

    public static final int LAYOUT_ITEMADDRESS = 12;

    public static final int LAYOUT_ITEMAFTERSALEORDER = 13;

    public static final int LAYOUT_ITEMAFTERSALEPRODUCT = 14;

    public static final int LAYOUT_ITEMBOX2 = 15;

    public static final int LAYOUT_ITEMBOX3 = 16;

    public static final int LAYOUT_ITEMBOXDETAILPRIZE = 17;

    public static final int LAYOUT_ITEMBOXDETAILPRODUCTLIST = 18;

    public static final int LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT = 19;

    public static final int LAYOUT_ITEMBOXDETAILVIDEO = 20;

    public static final int LAYOUT_ITEMBOXOPENRULE = 21;

    public static final int LAYOUT_ITEMBOXOPENRULE2 = 22;

    public static final int LAYOUT_ITEMBOXVIDEO = 23;

    public static final int LAYOUT_ITEMBOXWINNER = 24;

    public static final int LAYOUT_ITEMBOXWINNERHEAD = 25;

    public static final int LAYOUT_ITEMCOUPON = 26;

    public static final int LAYOUT_ITEMDISTRICT = 27;

    public static final int LAYOUT_ITEMLOGISTICSPRODUCT = 28;

    public static final int LAYOUT_ITEMLOGISTICSSTATE = 29;

    /**
     * This value is 60 while the other values run from 1 to 41. The switch matches by value, so
     * the gap has no effect, but no new constant may take 60.
     */
    public static final int LAYOUT_ITEMLOGISTICS = 60;

    public static final int LAYOUT_ITEMOPENBOXBANNERPRODUCT = 30;

    public static final int LAYOUT_ITEMOPENBOXBOX = 31;

    public static final int LAYOUT_ITEMOPENBOXPRODUCT = 32;

    public static final int LAYOUT_ITEMPOINTS = 33;

    public static final int LAYOUT_ITEMRECOMMENDBOX = 34;

    public static final int LAYOUT_ITEMRECOMMENDBOXPRIZE = 35;

    public static final int LAYOUT_ITEMUSERRESELLSELLINGPRODUCT = 36;

    public static final int LAYOUT_ITEMUSERRESELLSOLDPRODUCT = 37;

    public static final int LAYOUT_ITEMWELFARECOUPON = 38;

    /**
     * Values 39 to 41 are declared after 38, so a further layout would take 42, the first value
     * above 41.
     */
    public static final int LAYOUT_ITEMUSERBOX = 39;

    public static final int LAYOUT_ITEMBOX2DETAIL = 40;

    public static final int LAYOUT_ITEMBOXCARD = 41;

    static {
        // Runs once when the class is loaded, before any lookup below. A layout left out here gets
        // local index 0, so getDataBinder never reaches its case, even if the case exists.
        LAYOUT_IDS.put(R.layout.dialog_address_district, LAYOUT_DIALOGADDRESSDISTRICT);
        LAYOUT_IDS.put(R.layout.dialog_box_order, LAYOUT_DIALOGBOXORDER);
        LAYOUT_IDS.put(R.layout.dialog_box_order2, LAYOUT_DIALOGBOXORDER2);
        LAYOUT_IDS.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        LAYOUT_IDS.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
        LAYOUT_IDS.put(R.layout.fragment_box2, LAYOUT_FRAGMENTBOX2);
        LAYOUT_IDS.put(R.layout.fragment_box_open_show, LAYOUT_FRAGMENTBOXOPENSHOW);
        LAYOUT_IDS.put(R.layout.fragment_login_mobile, LAYOUT_FRAGMENTLOGINMOBILE);
        LAYOUT_IDS.put(R.layout.fragment_setting_nickname, LAYOUT_FRAGMENTSETTINGNICKNAME);
        LAYOUT_IDS.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
        LAYOUT_IDS.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
        LAYOUT_IDS.put(R.layout.item_after_sale_order, LAYOUT_ITEMAFTERSALEORDER);
        LAYOUT_IDS.put(R.layout.item_after_sale_product, LAYOUT_ITEMAFTERSALEPRODUCT);
        LAYOUT_IDS.put(R.layout.item_box2, LAYOUT_ITEMBOX2);
        LAYOUT_IDS.put(R.layout.item_box3, LAYOUT_ITEMBOX3);
        LAYOUT_IDS.put(R.layout.item_box_detail_prize, LAYOUT_ITEMBOXDETAILPRIZE);
        LAYOUT_IDS.put(R.layout.item_box_detail_product_list, LAYOUT_ITEMBOXDETAILPRODUCTLIST);
        LAYOUT_IDS.put(R.layout.item_box_detail_style_3_product, LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT);
        LAYOUT_IDS.put(R.layout.item_box_detail_video, LAYOUT_ITEMBOXDETAILVIDEO);
        LAYOUT_IDS.put(R.layout.item_box_open_rule, LAYOUT_ITEMBOXOPENRULE);
        LAYOUT_IDS.put(R.layout.item_box_open_rule2, LAYOUT_ITEMBOXOPENRULE2);
        LAYOUT_IDS.put(R.layout.item_box_video, LAYOUT_ITEMBOXVIDEO);
        LAYOUT_IDS.put(R.layout.item_box_winner, LAYOUT_ITEMBOXWINNER);
        LAYOUT_IDS.put(R.layout.item_box_winner_head, LAYOUT_ITEMBOXWINNERHEAD);
        LAYOUT_IDS.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        LAYOUT_IDS.put(R.layout.item_district, LAYOUT_ITEMDISTRICT);
        LAYOUT_IDS.put(R.layout.item_logistics_product, LAYOUT_ITEMLOGISTICSPRODUCT);
        LAYOUT_IDS.put(R.layout.item_logistics_state, LAYOUT_ITEMLOGISTICSSTATE);
        // item_logistics maps to 60, the out-of-sequence index, and its case in the switch uses
        // the same constant.
        LAYOUT_IDS.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
        LAYOUT_IDS.put(R.layout.item_open_box_banner_product, LAYOUT_ITEMOPENBOXBANNERPRODUCT);
        LAYOUT_IDS.put(R.layout.item_open_box_box, LAYOUT_ITEMOPENBOXBOX);
        LAYOUT_IDS.put(R.layout.item_open_box_product, LAYOUT_ITEMOPENBOXPRODUCT);
        LAYOUT_IDS.put(R.layout.item_points, LAYOUT_ITEMPOINTS);
        LAYOUT_IDS.put(R.layout.item_recommend_box, LAYOUT_ITEMRECOMMENDBOX);
        LAYOUT_IDS.put(R.layout.item_recommend_box_prize, LAYOUT_ITEMRECOMMENDBOXPRIZE);
        LAYOUT_IDS.put(R.layout.item_user_resell_selling_product, LAYOUT_ITEMUSERRESELLSELLINGPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_resell_sold_product, LAYOUT_ITEMUSERRESELLSOLDPRODUCT);
        LAYOUT_IDS.put(R.layout.item_welfare_coupon, LAYOUT_ITEMWELFARECOUPON);
        LAYOUT_IDS.put(R.layout.item_user_box, LAYOUT_ITEMUSERBOX);
        LAYOUT_IDS.put(R.layout.item_box2_detail, LAYOUT_ITEMBOX2DETAIL);
        // The order of the puts does not matter, since SparseIntArray keeps its keys sorted.
        LAYOUT_IDS.put(R.layout.item_box_card, LAYOUT_ITEMBOXCARD);
    }

    /**
     * Returns a new list on each call, holding fresh instances of the library's base adapters
     * mapper and the dxui mapper, so both are consulted alongside this one. The dxui mapper lists
     * the base adapters mapper again among its own dependencies.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.melnorel.dxui.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Names a bindable id from InnerBrLookup: 22 gives "unboxingRecord" and 0 gives "_all". Any id
     * outside 0 to 24 gives null, which is what SparseArray.get returns for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Receives a root view and the layout it was inflated from. Returns the binding for the app
     * module's layouts, and null for any layout id not in LAYOUT_IDS. Throws when the view's tag
     * is missing or names a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // For example, R.layout.item_points gives 33 (LAYOUT_ITEMPOINTS), while a layout id from
        // another module is absent and gives 0.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Zero means the layout belongs elsewhere, so the tag is never read and the method returns
        // null at its end.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                // Without a tag the case strings cannot be compared, so the call stops here rather
                // than guess a binding.
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one layout with its binding class. The class names are not derived
            // from the layout names (item_points builds PointsLogBindingImpl), so the pairing is
            // defined only in this switch. Renaming a layout means changing its put, its case
            // string and its LayoutIdLookup key together.
            switch (localizedLayoutId) {
                case LAYOUT_DIALOGADDRESSDISTRICT: {
                    // equals is called on the string literal, so the comparison works for any tag
                    // object. A tag that is not exactly this String ends in the exception below.
                    if ("layout/dialog_address_district_0".equals(tag)) {
                        return new DistrictDialogBinding(bindingComponent, view);
                    }
                    // Reached when a view was inflated from another layout but passed with this
                    // layout id, or when its tag was replaced. The message includes the tag that
                    // was found.
                    throw new IllegalArgumentException("The tag for dialog_address_district is invalid. Received: " + tag);
                }
                case LAYOUT_DIALOGBOXORDER: {
                    if ("layout/dialog_box_order_0".equals(tag)) {
                        return new BoxPayDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_box_order is invalid. Received: " + tag);
                }
                // dialog_box_order2 builds BoxPayBinding, while dialog_box_order above builds
                // BoxPayDialogBinding, so the two dialogs have distinct binding classes.
                case LAYOUT_DIALOGBOXORDER2: {
                    if ("layout/dialog_box_order2_0".equals(tag)) {
                        return new BoxPayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_box_order2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTACCOUNT: {
                    if ("layout/fragment_account_0".equals(tag)) {
                        return new AccountSettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDRESSEDIT: {
                    if ("layout/fragment_address_edit_0".equals(tag)) {
                        return new AddressEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
                }
                // fragment_box2 builds FragmentBoxDetailBinding, and fragment_box_open_show below
                // builds BoxDetailBinding2. Both class names differ from their layouts, so
                // searching by layout name finds neither.
                case LAYOUT_FRAGMENTBOX2: {
                    if ("layout/fragment_box2_0".equals(tag)) {
                        return new FragmentBoxDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_box2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBOXOPENSHOW: {
                    if ("layout/fragment_box_open_show_0".equals(tag)) {
                        return new BoxDetailBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_box_open_show is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOGINMOBILE: {
                    if ("layout/fragment_login_mobile_0".equals(tag)) {
                        return new FragmentLoginBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login_mobile is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTINGNICKNAME: {
                    if ("layout/fragment_setting_nickname_0".equals(tag)) {
                        return new UserInfoEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_nickname is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTUSER: {
                    if ("layout/fragment_user_0".equals(tag)) {
                        return new FragmentMineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMADDRESS: {
                    if ("layout/item_address_0".equals(tag)) {
                        return new AddressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAFTERSALEORDER: {
                    if ("layout/item_after_sale_order_0".equals(tag)) {
                        return new AfterSaleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_after_sale_order is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMAFTERSALEPRODUCT: {
                    if ("layout/item_after_sale_product_0".equals(tag)) {
                        return new ItemAfterSaleOrderBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_after_sale_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOX2: {
                    if ("layout/item_box2_0".equals(tag)) {
                        return new ItemBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box2 is invalid. Received: " + tag);
                }
                // item_box3 builds BoxImageItemBinding, while item_box2 above builds
                // ItemBoxBindingImpl. The number in a layout name says nothing about its class.
                case LAYOUT_ITEMBOX3: {
                    if ("layout/item_box3_0".equals(tag)) {
                        return new BoxImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box3 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXDETAILPRIZE: {
                    if ("layout/item_box_detail_prize_0".equals(tag)) {
                        return new ItemPrizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_detail_prize is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXDETAILPRODUCTLIST: {
                    if ("layout/item_box_detail_product_list_0".equals(tag)) {
                        return new BoxPrizeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_detail_product_list is invalid. Received: " + tag);
                }
                // item_box_detail_style_3_product builds PrizeItemBinding, while
                // item_open_box_banner_product builds PrizeItemBinding2. The classes share a stem
                // but come from unrelated layouts.
                case LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT: {
                    if ("layout/item_box_detail_style_3_product_0".equals(tag)) {
                        return new PrizeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_detail_style_3_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXDETAILVIDEO: {
                    if ("layout/item_box_detail_video_0".equals(tag)) {
                        return new BoxVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_detail_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXOPENRULE: {
                    if ("layout/item_box_open_rule_0".equals(tag)) {
                        return new ItemBoxRuleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_open_rule is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXOPENRULE2: {
                    if ("layout/item_box_open_rule2_0".equals(tag)) {
                        return new BoxContinuousRuleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_open_rule2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXVIDEO: {
                    if ("layout/item_box_video_0".equals(tag)) {
                        // item_box_video builds BugEnterBinding, while item_box_detail_video above
                        // builds BoxVideoBinding.
                        return new BugEnterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_video is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXWINNER: {
                    if ("layout/item_box_winner_0".equals(tag)) {
                        return new ItemWinnerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_winner is invalid. Received: " + tag);
                }
                // item_box_winner_head builds WinnerItemBinding, while item_box_winner above
                // builds ItemWinnerBindingImpl.
                case LAYOUT_ITEMBOXWINNERHEAD: {
                    if ("layout/item_box_winner_head_0".equals(tag)) {
                        return new WinnerItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_winner_head is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOUPON: {
                    if ("layout/item_coupon_0".equals(tag)) {
                        return new CouponItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDISTRICT: {
                    if ("layout/item_district_0".equals(tag)) {
                        return new DistrictBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_district is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLOGISTICSPRODUCT: {
                    if ("layout/item_logistics_product_0".equals(tag)) {
                        return new ItemLogisticsOrderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLOGISTICSSTATE: {
                    if ("layout/item_logistics_state_0".equals(tag)) {
                        return new LogisticsDataItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics_state is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLOGISTICS: {
                    if ("layout/item_logistics_0".equals(tag)) {
                        // Unlike the other cases, this binding class is written with its package
                        // because it is not among the imports.
                        return new app.databinding.ItemLogisticsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMOPENBOXBANNERPRODUCT: {
                    if ("layout/item_open_box_banner_product_0".equals(tag)) {
                        return new PrizeItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_box_banner_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMOPENBOXBOX: {
                    if ("layout/item_open_box_box_0".equals(tag)) {
                        return new BoxDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_box_box is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMOPENBOXPRODUCT: {
                    if ("layout/item_open_box_product_0".equals(tag)) {
                        return new ItemPrizeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_open_box_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPOINTS: {
                    if ("layout/item_points_0".equals(tag)) {
                        return new PointsLogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_points is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECOMMENDBOX: {
                    if ("layout/item_recommend_box_0".equals(tag)) {
                        return new BoxPrizeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_box is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECOMMENDBOXPRIZE: {
                    if ("layout/item_recommend_box_prize_0".equals(tag)) {
                        return new PrizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_recommend_box_prize is invalid. Received: " + tag);
                }
                // The two resell layouts build ProductItemBinding (selling) and UserProductBinding
                // (sold).
                case LAYOUT_ITEMUSERRESELLSELLINGPRODUCT: {
                    if ("layout/item_user_resell_selling_product_0".equals(tag)) {
                        return new ProductItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_resell_selling_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUSERRESELLSOLDPRODUCT: {
                    if ("layout/item_user_resell_sold_product_0".equals(tag)) {
                        return new UserProductBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_resell_sold_product is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMWELFARECOUPON: {
                    if ("layout/item_welfare_coupon_0".equals(tag)) {
                        return new CouponItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_welfare_coupon is invalid. Received: " + tag);
                }
                // The cases for 39 to 41 come after 38, matching the order in which the constants
                // are declared. The order of cases has no effect on a switch.
                case LAYOUT_ITEMUSERBOX: {
                    if ("layout/item_user_box_0".equals(tag)) {
                        return new ItemUserBoxBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_box is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOX2DETAIL: {
                    if ("layout/item_box2_detail_0".equals(tag)) {
                        return new ItemBox2DetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box2_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOXCARD: {
                    if ("layout/item_box_card_0".equals(tag)) {
                        return new ItemBoxCardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_box_card is invalid. Received: " + tag);
                }
            }
        }
        // Every index put in LAYOUT_IDS has a case that either returns or throws, so this null is
        // reached only when the layout id was not found.
        return null;
    }

    /**
     * Overload for a binding whose layout has several root views. It throws on an untagged first
     * view of a known layout. No case here builds a binding, so every other call returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty input has no first view to read a tag from, so it is answered with null
        // before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: a layout of another module gives 0 and skips
        // the tag check.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for every tagged view and every layout of another module, since this overload
        // builds nothing.
        return null;
    }

    /**
     * The reverse of the tag check: maps a root tag to its layout resource id, for example
     * "layout/item_points_0" to R.layout.item_points. A null tag, or a tag not in LayoutIdLookup,
     * gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is turned away before the map lookup, because the map holds no null key.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, so the value is checked before unboxing,
        // which would otherwise throw NullPointerException.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names of the bindable ids used by this module's layouts, indexed by the number each id is
     * given; convertBrIdToString reads from it. A bindable name added to the layouts needs an
     * entry here at its number.
     */
    public static class InnerBrLookup {

        /**
         * There are 25 entries, ids 0 to 24, so the capacity given matches exactly.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            // Id 0 is "_all", the same name the dxui mapper returns for 0. The named ids from 1
            // onward run in alphabetical order.
            sKeys.put(0, "_all");
            sKeys.put(1, "box");
            sKeys.put(2, "breakdownOrder");
            sKeys.put(3, "category");
            sKeys.put(4, "coupon");
            sKeys.put(5, "data");
            sKeys.put(6, "detail");
            sKeys.put(7, "mallProductDetail");
            sKeys.put(8, "order");
            sKeys.put(9, "orderInfo");
            sKeys.put(10, "orderReq");
            sKeys.put(11, "prize");
            sKeys.put(12, "product");
            sKeys.put(13, "productDetail");
            sKeys.put(14, "productStock");
            sKeys.put(15, "req");
            sKeys.put(16, "resellOrder");
            sKeys.put(17, "resellRecord");
            sKeys.put(18, "selected");
            sKeys.put(19, "stock");
            sKeys.put(20, "swapDetail");
            sKeys.put(21, "themeProduct");
            sKeys.put(22, "unboxingRecord");
            sKeys.put(23, "user");
            sKeys.put(24, "winner");
        }
    }

    /**
     * Maps each root tag string to its R.layout id for getLayoutId. Its keys must be the same
     * strings that the cases of getDataBinder compare against. A key that differs makes
     * getLayoutId answer 0 for a tag that getDataBinder accepts.
     */
    public static class LayoutIdLookup {

        /**
         * Holds 41 entries, one for each layout in LAYOUT_IDS. The 38 is a starting capacity, and
         * the map grows past it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

        static {
            sKeys.put("layout/dialog_address_district_0", R.layout.dialog_address_district);
            sKeys.put("layout/dialog_box_order_0", R.layout.dialog_box_order);
            sKeys.put("layout/dialog_box_order2_0", R.layout.dialog_box_order2);
            sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
            sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
            sKeys.put("layout/fragment_box2_0", R.layout.fragment_box2);
            sKeys.put("layout/fragment_box_open_show_0", R.layout.fragment_box_open_show);
            sKeys.put("layout/fragment_login_mobile_0", R.layout.fragment_login_mobile);
            sKeys.put("layout/fragment_setting_nickname_0", R.layout.fragment_setting_nickname);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/item_address_0", R.layout.item_address);
            sKeys.put("layout/item_after_sale_order_0", R.layout.item_after_sale_order);
            sKeys.put("layout/item_after_sale_product_0", R.layout.item_after_sale_product);
            sKeys.put("layout/item_box2_0", R.layout.item_box2);
            sKeys.put("layout/item_box3_0", R.layout.item_box3);
            sKeys.put("layout/item_box_detail_prize_0", R.layout.item_box_detail_prize);
            sKeys.put("layout/item_box_detail_product_list_0", R.layout.item_box_detail_product_list);
            sKeys.put("layout/item_box_detail_style_3_product_0", R.layout.item_box_detail_style_3_product);
            sKeys.put("layout/item_box_detail_video_0", R.layout.item_box_detail_video);
            sKeys.put("layout/item_box_open_rule_0", R.layout.item_box_open_rule);
            sKeys.put("layout/item_box_open_rule2_0", R.layout.item_box_open_rule2);
            sKeys.put("layout/item_box_video_0", R.layout.item_box_video);
            sKeys.put("layout/item_box_winner_0", R.layout.item_box_winner);
            sKeys.put("layout/item_box_winner_head_0", R.layout.item_box_winner_head);
            sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
            sKeys.put("layout/item_district_0", R.layout.item_district);
            sKeys.put("layout/item_logistics_product_0", R.layout.item_logistics_product);
            sKeys.put("layout/item_logistics_state_0", R.layout.item_logistics_state);
            // The tag for item_logistics leads to the resource id, not to the local index 60;
            // getLayoutId never deals in local indexes.
            sKeys.put("layout/item_logistics_0", R.layout.item_logistics);
            sKeys.put("layout/item_open_box_banner_product_0", R.layout.item_open_box_banner_product);
            sKeys.put("layout/item_open_box_box_0", R.layout.item_open_box_box);
            sKeys.put("layout/item_open_box_product_0", R.layout.item_open_box_product);
            sKeys.put("layout/item_points_0", R.layout.item_points);
            sKeys.put("layout/item_recommend_box_0", R.layout.item_recommend_box);
            sKeys.put("layout/item_recommend_box_prize_0", R.layout.item_recommend_box_prize);
            sKeys.put("layout/item_user_resell_selling_product_0", R.layout.item_user_resell_selling_product);
            sKeys.put("layout/item_user_resell_sold_product_0", R.layout.item_user_resell_sold_product);
            sKeys.put("layout/item_welfare_coupon_0", R.layout.item_welfare_coupon);
            sKeys.put("layout/item_user_box_0", R.layout.item_user_box);
            sKeys.put("layout/item_box2_detail_0", R.layout.item_box2_detail);
            // Last entry. Adding a layout to this module means a new LAYOUT_ constant, its put,
            // its case and an entry here.
            sKeys.put("layout/item_box_card_0", R.layout.item_box_card);
        }
    }
}
