/*
 * Turns Android layout resource ids and root-view tags into data binding objects for this module's
 * 85 layouts. getDataBinder converts a framework layout id through LAYOUT_IDS into a dense local
 * id from 1 to 85 and checks that the root view carries a tag. It then passes the work to one of
 * two switch methods, which compare the tag with the expected "layout/<name>_0" string before
 * building the binding class for that layout. getLayoutId goes the other way, from a tag string to
 * a layout id through LayoutIdLookup, and convertBrIdToString names bindable property ids through
 * InnerBrLookup. All three tables are static and filled once by static initializers, so they must
 * stay in step with each other and with the constants.
 */
package com.melnorel.dxcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding2.ItemBoxBindingImpl;
import app.databinding2.ItemBoxWinnerBindingImpl;
import app.databinding2.ItemFastResellOrderMultiBindingImpl;
import app.databinding2.MallProductBinding;
import app.databinding2.UserProductBinding;
import app.databinding2.ItemOrderBinding;
import app.databinding2.ItemPointsOrderBinding;
import app.databinding2.BoxDetailBinding;
import app.databinding2.WinnerItemBinding;
import app.databinding2.ResellProductItemBinding;
import app.databinding2.OrderProductItemBinding;
import app.databinding2.UserProductItemBinding;
import app.databinding2.ResellRecordBinding;
import app.databinding2.ItemOrderProductBinding;
import app.databinding2.ItemBoxDetailPrizeBindingImpl;
import app.databinding2.ItemBreakdownBindingImpl;
import app.databinding2.ItemFavoriteProductBindingImpl;
import app.databinding2.ThemeProductBindingImpl;
import app.databinding2.MallProductDetailBindingImpl;
import app.databinding2.ResellSubmitBindingImpl;
import app.databinding2.ItemPointsProductBindingImpl;
import app.databinding2.ActivityBoxDetailBindingImpl;
import app.databinding2.ItemBreakdownOrderBindingImpl;
import app.databinding2.ItemThemeProductBindingImpl;
import app.databinding2.MallProductDetailBindingImpl2;
import app.databinding2.ResellProductBinding;
import app.databinding2.ProductStockBinding;
import app.databinding2.ItemBoxDetail4BindingImpl;
import app.databinding2.BreakdownOrderMultiProductBindingImpl;
import app.databinding2.UnboxingRecordBindingImpl;
import app.databinding2.SwapFormBinding;
import app.databinding2.BreakdownOrderItemBinding;
import app.databinding2.ReceiveProductOrderItemBinding;
import app.databinding2.MallProductDetailBinding3;
import app.databinding2.BoxDetailBinding2;
import app.databinding2.ProductItemBinding;
import app.databinding2.ItemUnboxingRecordDetailBinding;
import app.databinding2.GiftRecordItemBindingImpl;
import app.databinding2.PrizeBinding;
import app.databinding2.CategoryBinding;
import app.databinding2.MallProductBinding2;
import app.databinding2.UserProductBinding2;
import app.databinding2.SwapProductDetailBinding;
import app.databinding2.GiftSubmitProductBindingImpl;
import app.databinding2.SwapSpecificationBindingImpl;
import app.databinding2.ItemBoxDetailProductBinding;
import app.databinding2.CategoryProductBinding;
import app.databinding2.SpecificationBinding;
import app.databinding2.UserBoxCollectedProductBinding;
import app.databinding2.MallProductDetailBinding4;
import app.databinding2.UnboxingRecordDetailBinding;
import app.databinding2.ItemMainBoxBinding;
import app.databinding2.ItemBoxDetailStyle3ProductBindingImpl;
import app.databinding2.ItemCouponOptional2BindingImpl;
import app.databinding2.SwapListProductBinding;
import app.databinding2.UserBoxPendingProductBinding;
import app.databinding2.MainCategoryItemBinding;
import app.databinding2.OrderDetailBinding;
import app.databinding2.OrderConfirmBinding;
import app.databinding2.VideoItemBinding;
import app.databinding2.CouponItemBinding;
import app.databinding2.ItemSwapOrderBinding;
import app.databinding2.ItemUserProductBinding;
import app.databinding2.OrderItemBinding;
import app.databinding2.BoxDetailBinding3;
import app.databinding2.ProductSpecBinding;
import app.databinding2.SwapProductBinding;
import app.databinding2.UserSwapDetailBinding;
import app.databinding2.OrderDetailBindingImpl;
import app.databinding2.ShipProductBindingImpl;
import app.databinding2.OrderProductItemBindingImpl;
import app.databinding2.BoxStyle3Binding2Impl;
import app.databinding2.ResellProductItemBinding2Impl;
import app.databinding2.ItemSwapOrderProductBindingImpl;
import app.databinding2.ItemUserSwapDetailProduct2BindingImpl;
import app.databinding2.ItemOrderedProductBinding;
import app.databinding2.MallProductDetailBinding5;
import app.databinding2.UserSwapDetailBinding2;
import app.databinding2.BoxBinding;
import app.databinding2.ResellRecordBinding2;
import app.databinding2.MallProductItemBinding;
import app.databinding2.UserSwapDetailItemBinding;
import app.databinding2.ItemPaySubmitOrderProductBindingImpl;
import app.databinding2.FragmentExchangeProductBindingImpl;
import app.databinding2.ItemProductSpecBinding;

/**
 * Subclass of the data binding runtime's DataBinderMapper. The runtime calls getDataBinder,
 * getLayoutId and convertBrIdToString on it, and calls collectDependencies to find the further
 * mappers it should consult. The class holds no instance state, so every instance behaves the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id to its local constant, from 1 to 85. The initial capacity of 85 equals
     * the number of puts in the static block, so the backing arrays never grow. SparseIntArray.get
     * returns 0 for a key it does not hold. That is why local numbering starts at 1 and why
     * getDataBinder treats only values above 0 as layouts it owns.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(85);

    /**
     * Local ids run consecutively from 1 to 85 with no gaps, in alphabetical order of layout name.
     * They are grouped by (id - 1) / 50: ids 1 to 50 go to createBinderFromFirstGroup and ids 51
     * to 100 go to createBinderFromSecondGroup. Adding a layout means adding a constant, a
     * LAYOUT_IDS put, a LayoutIdLookup entry and a case in the right group method.
     */
    public static final int LAYOUT_DIALOGPOINTSSPECIFICATION = 1;

    public static final int LAYOUT_DIALOGSPECIFICATION = 2;

    public static final int LAYOUT_DIALOGSWAPSPECIFICATION = 3;

    /**
     * Its case builds FragmentExchangeProductBindingImpl. The similarly named
     * item_exchange_product layout, id 41, builds a different class.
     */
    public static final int LAYOUT_FRAGMENTEXCHANGEPRODUCT = 4;

    public static final int LAYOUT_FRAGMENTFASTRESELLRECORDDETAIL = 5;

    public static final int LAYOUT_FRAGMENTFASTRESELLSUBMIT = 6;

    /**
     * Id 7. Its case builds MallProductDetailBinding4. The points-mall counterpart at id 10 builds
     * MallProductDetailBinding5.
     */
    public static final int LAYOUT_FRAGMENTMALLPRODUCTDETAIL = 7;

    /**
     * Id 8 builds OrderDetailBinding. The next id, 9 (fragment_pay_submit_order), builds the
     * separate OrderDetailBindingImpl, so the two must not be merged when editing.
     */
    public static final int LAYOUT_FRAGMENTORDERDETAIL = 8;

    public static final int LAYOUT_FRAGMENTPAYSUBMITORDER = 9;

    public static final int LAYOUT_FRAGMENTPOINTSMALLPRODUCTDETAIL = 10;

    public static final int LAYOUT_FRAGMENTPOINTSORDERDETAIL = 11;

    public static final int LAYOUT_FRAGMENTSWAPORDER = 12;

    public static final int LAYOUT_FRAGMENTSWAPPRODUCTDETAIL = 13;

    public static final int LAYOUT_FRAGMENTUNBOXINGRECORDDETAIL = 14;

    public static final int LAYOUT_FRAGMENTUSERBOXDETAIL = 15;

    public static final int LAYOUT_FRAGMENTUSERRECEIVEPRODUCT = 16;

    public static final int LAYOUT_FRAGMENTUSERSWAPDETAIL = 17;

    /**
     * First of the item_ layouts. From here to id 85, every constant names a layout whose resource
     * name begins with item_, except the last three content layouts.
     */
    public static final int LAYOUT_ITEMBOX = 18;

    public static final int LAYOUT_ITEMBOXDETAIL = 19;

    public static final int LAYOUT_ITEMBOXDETAIL2 = 20;

    public static final int LAYOUT_ITEMBOXDETAIL2PRIZE = 21;

    public static final int LAYOUT_ITEMBOXDETAIL3 = 22;

    public static final int LAYOUT_ITEMBOXDETAIL4 = 23;

    public static final int LAYOUT_ITEMBOXDETAILPRIZE = 24;

    public static final int LAYOUT_ITEMBOXDETAILPRODUCT = 25;

    public static final int LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT = 26;

    public static final int LAYOUT_ITEMBOXDETAILVIDEO = 27;

    public static final int LAYOUT_ITEMBOXSTYLE32D = 28;

    public static final int LAYOUT_ITEMBOXSTYLE3BOX = 29;

    public static final int LAYOUT_ITEMBOXVIDEO = 30;

    /**
     * Id 31. It is traced through getDataBinder as a worked example there.
     */
    public static final int LAYOUT_ITEMBOXWINNER = 31;

    public static final int LAYOUT_ITEMBOXWINNERHEAD = 32;

    public static final int LAYOUT_ITEMBREAKDOWN = 33;

    public static final int LAYOUT_ITEMBREAKDOWNORDER = 34;

    public static final int LAYOUT_ITEMBREAKDOWNORDERMULTIPRODUCT = 35;

    public static final int LAYOUT_ITEMBREAKDOWNPRODUCT = 36;

    public static final int LAYOUT_ITEMCATEGORY = 37;

    public static final int LAYOUT_ITEMCATEGORYPRODUCT = 38;

    public static final int LAYOUT_ITEMCOUPONOPTIONAL = 39;

    public static final int LAYOUT_ITEMCOUPONOPTIONAL2 = 40;

    public static final int LAYOUT_ITEMEXCHANGEPRODUCT = 41;

    public static final int LAYOUT_ITEMFASTRESELLLISTPRODUCT = 42;

    public static final int LAYOUT_ITEMFASTRESELLORDER = 43;

    public static final int LAYOUT_ITEMFASTRESELLORDERMULTI = 44;

    public static final int LAYOUT_ITEMFASTRESELLSUBMITPRODUCT = 45;

    public static final int LAYOUT_ITEMFAVORITEPRODUCT = 46;

    public static final int LAYOUT_ITEMGIFTLISTPRODUCT = 47;

    public static final int LAYOUT_ITEMGIFTRECORD = 48;

    public static final int LAYOUT_ITEMGIFTRECORDMULTI = 49;

    /**
     * Last id of the first group: (50 - 1) / 50 = 0, so getDataBinder sends it to
     * createBinderFromFirstGroup.
     */
    public static final int LAYOUT_ITEMGIFTSUBMITPRODUCT = 50;

    /**
     * First id of the second group: (51 - 1) / 50 = 1, so getDataBinder sends it to
     * createBinderFromSecondGroup.
     */
    public static final int LAYOUT_ITEMMAINBOX = 51;

    public static final int LAYOUT_ITEMMAINCATEGORY = 52;

    public static final int LAYOUT_ITEMORDER = 53;

    public static final int LAYOUT_ITEMORDERDETAILPRODUCT = 54;

    public static final int LAYOUT_ITEMORDEREDPRODUCT = 55;

    public static final int LAYOUT_ITEMPAYSUBMITORDERPRODUCT = 56;

    public static final int LAYOUT_ITEMPOINTSORDER = 57;

    public static final int LAYOUT_ITEMPOINTSORDERDETAILPRODUCT = 58;

    public static final int LAYOUT_ITEMPOINTSPRODUT = 59;

    public static final int LAYOUT_ITEMRECEIVEORDER = 60;

    public static final int LAYOUT_ITEMRECOMMENDPRODUT = 61;

    public static final int LAYOUT_ITEMSPECIFICATION = 62;

    /**
     * Registered under the layout resource item_swap_list_prodcut and the tag
     * "layout/item_swap_list_prodcut_0". Lookups and tag comparisons must use that spelling, not
     * the spelling in this constant's name.
     */
    public static final int LAYOUT_ITEMSWAPLISTPRODUCT = 63;

    public static final int LAYOUT_ITEMSWAPORDERMULTIPRODUCT = 64;

    public static final int LAYOUT_ITEMSWAPORDERPRODUCT = 65;

    public static final int LAYOUT_ITEMSWAPORDERPRODUCT2 = 66;

    public static final int LAYOUT_ITEMSWAPPRODUCT = 67;

    public static final int LAYOUT_ITEMSWAPPRODUCT2 = 68;

    public static final int LAYOUT_ITEMSWAPRECORDPRODUCT = 69;

    public static final int LAYOUT_ITEMTHEMEBOX = 70;

    public static final int LAYOUT_ITEMTHEMEPRODUT = 71;

    public static final int LAYOUT_ITEMUNBOXINGRECORD = 72;

    public static final int LAYOUT_ITEMUNBOXINGRECORDDETAILPRODUCT = 73;

    public static final int LAYOUT_ITEMUSERBOXBREAKDOWNPRODUCT = 74;

    public static final int LAYOUT_ITEMUSERBOXCOLLECTEDPRODUCT = 75;

    public static final int LAYOUT_ITEMUSERBOXPENDINGPRODUCT = 76;

    public static final int LAYOUT_ITEMUSERBOXSWAPPRODUCT = 77;

    public static final int LAYOUT_ITEMUSERSWAPDETAILMULTIPRODUCT = 78;

    public static final int LAYOUT_ITEMUSERSWAPDETAILPRODUCT = 79;

    public static final int LAYOUT_ITEMUSERSWAPDETAILPRODUCT2 = 80;

    public static final int LAYOUT_ITEMUSERSWAPPRODUCT = 81;

    public static final int LAYOUT_ITEMUSERSWAPPRODUCT2 = 82;

    public static final int LAYOUT_MALLDETAILCONTENT = 83;

    public static final int LAYOUT_POINTSMALLDETAILCONTENT = 84;

    /**
     * Highest local id: (85 - 1) / 50 = 1. A future id above 100 would give a method index of 2.
     * getDataBinder has no branch for that index and would return null for it.
     */
    public static final int LAYOUT_SWAPDETAILCONTENT = 85;

    static {
        // Links each framework layout id to its local constant. SparseIntArray keeps its keys
        // sorted, so the order of these puts does not change lookups. A repeated R.layout key
        // would overwrite the earlier value.
        LAYOUT_IDS.put(R.layout.dialog_points_specification, LAYOUT_DIALOGPOINTSSPECIFICATION);
        LAYOUT_IDS.put(R.layout.dialog_specification, LAYOUT_DIALOGSPECIFICATION);
        LAYOUT_IDS.put(R.layout.dialog_swap_specification, LAYOUT_DIALOGSWAPSPECIFICATION);
        LAYOUT_IDS.put(R.layout.fragment_exchange_product, LAYOUT_FRAGMENTEXCHANGEPRODUCT);
        LAYOUT_IDS.put(R.layout.fragment_fast_resell_record_detail, LAYOUT_FRAGMENTFASTRESELLRECORDDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_fast_resell_submit, LAYOUT_FRAGMENTFASTRESELLSUBMIT);
        LAYOUT_IDS.put(R.layout.fragment_mall_product_detail, LAYOUT_FRAGMENTMALLPRODUCTDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_pay_submit_order, LAYOUT_FRAGMENTPAYSUBMITORDER);
        LAYOUT_IDS.put(R.layout.fragment_points_mall_product_detail, LAYOUT_FRAGMENTPOINTSMALLPRODUCTDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_points_order_detail, LAYOUT_FRAGMENTPOINTSORDERDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_swap_order, LAYOUT_FRAGMENTSWAPORDER);
        LAYOUT_IDS.put(R.layout.fragment_swap_product_detail, LAYOUT_FRAGMENTSWAPPRODUCTDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_unboxing_record_detail, LAYOUT_FRAGMENTUNBOXINGRECORDDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_user_box_detail, LAYOUT_FRAGMENTUSERBOXDETAIL);
        LAYOUT_IDS.put(R.layout.fragment_user_receive_product, LAYOUT_FRAGMENTUSERRECEIVEPRODUCT);
        LAYOUT_IDS.put(R.layout.fragment_user_swap_detail, LAYOUT_FRAGMENTUSERSWAPDETAIL);
        // The item_ entries begin here with local id 18. The values keep rising by one per line,
        // which keeps the one-to-one pairing easy to check against the constants.
        LAYOUT_IDS.put(R.layout.item_box, LAYOUT_ITEMBOX);
        LAYOUT_IDS.put(R.layout.item_box_detail, LAYOUT_ITEMBOXDETAIL);
        LAYOUT_IDS.put(R.layout.item_box_detail2, LAYOUT_ITEMBOXDETAIL2);
        LAYOUT_IDS.put(R.layout.item_box_detail2_prize, LAYOUT_ITEMBOXDETAIL2PRIZE);
        LAYOUT_IDS.put(R.layout.item_box_detail3, LAYOUT_ITEMBOXDETAIL3);
        LAYOUT_IDS.put(R.layout.item_box_detail4, LAYOUT_ITEMBOXDETAIL4);
        LAYOUT_IDS.put(R.layout.item_box_detail_prize, LAYOUT_ITEMBOXDETAILPRIZE);
        LAYOUT_IDS.put(R.layout.item_box_detail_product, LAYOUT_ITEMBOXDETAILPRODUCT);
        LAYOUT_IDS.put(R.layout.item_box_detail_style_3_product, LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT);
        LAYOUT_IDS.put(R.layout.item_box_detail_video, LAYOUT_ITEMBOXDETAILVIDEO);
        LAYOUT_IDS.put(R.layout.item_box_style3_2d, LAYOUT_ITEMBOXSTYLE32D);
        LAYOUT_IDS.put(R.layout.item_box_style3_box, LAYOUT_ITEMBOXSTYLE3BOX);
        LAYOUT_IDS.put(R.layout.item_box_video, LAYOUT_ITEMBOXVIDEO);
        LAYOUT_IDS.put(R.layout.item_box_winner, LAYOUT_ITEMBOXWINNER);
        LAYOUT_IDS.put(R.layout.item_box_winner_head, LAYOUT_ITEMBOXWINNERHEAD);
        LAYOUT_IDS.put(R.layout.item_breakdown, LAYOUT_ITEMBREAKDOWN);
        LAYOUT_IDS.put(R.layout.item_breakdown_order, LAYOUT_ITEMBREAKDOWNORDER);
        LAYOUT_IDS.put(R.layout.item_breakdown_order_multi_product, LAYOUT_ITEMBREAKDOWNORDERMULTIPRODUCT);
        LAYOUT_IDS.put(R.layout.item_breakdown_product, LAYOUT_ITEMBREAKDOWNPRODUCT);
        LAYOUT_IDS.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
        LAYOUT_IDS.put(R.layout.item_category_product, LAYOUT_ITEMCATEGORYPRODUCT);
        LAYOUT_IDS.put(R.layout.item_coupon_optional, LAYOUT_ITEMCOUPONOPTIONAL);
        LAYOUT_IDS.put(R.layout.item_coupon_optional2, LAYOUT_ITEMCOUPONOPTIONAL2);
        LAYOUT_IDS.put(R.layout.item_exchange_product, LAYOUT_ITEMEXCHANGEPRODUCT);
        LAYOUT_IDS.put(R.layout.item_fast_resell_list_product, LAYOUT_ITEMFASTRESELLLISTPRODUCT);
        LAYOUT_IDS.put(R.layout.item_fast_resell_order, LAYOUT_ITEMFASTRESELLORDER);
        LAYOUT_IDS.put(R.layout.item_fast_resell_order_multi, LAYOUT_ITEMFASTRESELLORDERMULTI);
        LAYOUT_IDS.put(R.layout.item_fast_resell_submit_product, LAYOUT_ITEMFASTRESELLSUBMITPRODUCT);
        LAYOUT_IDS.put(R.layout.item_favorite_product, LAYOUT_ITEMFAVORITEPRODUCT);
        LAYOUT_IDS.put(R.layout.item_gift_list_product, LAYOUT_ITEMGIFTLISTPRODUCT);
        LAYOUT_IDS.put(R.layout.item_gift_record, LAYOUT_ITEMGIFTRECORD);
        LAYOUT_IDS.put(R.layout.item_gift_record_multi, LAYOUT_ITEMGIFTRECORDMULTI);
        LAYOUT_IDS.put(R.layout.item_gift_submit_product, LAYOUT_ITEMGIFTSUBMITPRODUCT);
        LAYOUT_IDS.put(R.layout.item_main_box, LAYOUT_ITEMMAINBOX);
        LAYOUT_IDS.put(R.layout.item_main_category, LAYOUT_ITEMMAINCATEGORY);
        LAYOUT_IDS.put(R.layout.item_order, LAYOUT_ITEMORDER);
        LAYOUT_IDS.put(R.layout.item_order_detail_product, LAYOUT_ITEMORDERDETAILPRODUCT);
        LAYOUT_IDS.put(R.layout.item_ordered_product, LAYOUT_ITEMORDEREDPRODUCT);
        LAYOUT_IDS.put(R.layout.item_pay_submit_order_product, LAYOUT_ITEMPAYSUBMITORDERPRODUCT);
        LAYOUT_IDS.put(R.layout.item_points_order, LAYOUT_ITEMPOINTSORDER);
        LAYOUT_IDS.put(R.layout.item_points_order_detail_product, LAYOUT_ITEMPOINTSORDERDETAILPRODUCT);
        LAYOUT_IDS.put(R.layout.item_points_produt, LAYOUT_ITEMPOINTSPRODUT);
        LAYOUT_IDS.put(R.layout.item_receive_order, LAYOUT_ITEMRECEIVEORDER);
        LAYOUT_IDS.put(R.layout.item_recommend_produt, LAYOUT_ITEMRECOMMENDPRODUT);
        LAYOUT_IDS.put(R.layout.item_specification, LAYOUT_ITEMSPECIFICATION);
        // The key uses the resource name item_swap_list_prodcut, while the value is the constant
        // LAYOUT_ITEMSWAPLISTPRODUCT.
        LAYOUT_IDS.put(R.layout.item_swap_list_prodcut, LAYOUT_ITEMSWAPLISTPRODUCT);
        LAYOUT_IDS.put(R.layout.item_swap_order_multi_product, LAYOUT_ITEMSWAPORDERMULTIPRODUCT);
        LAYOUT_IDS.put(R.layout.item_swap_order_product, LAYOUT_ITEMSWAPORDERPRODUCT);
        LAYOUT_IDS.put(R.layout.item_swap_order_product2, LAYOUT_ITEMSWAPORDERPRODUCT2);
        LAYOUT_IDS.put(R.layout.item_swap_product, LAYOUT_ITEMSWAPPRODUCT);
        LAYOUT_IDS.put(R.layout.item_swap_product2, LAYOUT_ITEMSWAPPRODUCT2);
        LAYOUT_IDS.put(R.layout.item_swap_record_product, LAYOUT_ITEMSWAPRECORDPRODUCT);
        LAYOUT_IDS.put(R.layout.item_theme_box, LAYOUT_ITEMTHEMEBOX);
        LAYOUT_IDS.put(R.layout.item_theme_produt, LAYOUT_ITEMTHEMEPRODUT);
        LAYOUT_IDS.put(R.layout.item_unboxing_record, LAYOUT_ITEMUNBOXINGRECORD);
        LAYOUT_IDS.put(R.layout.item_unboxing_record_detail_product, LAYOUT_ITEMUNBOXINGRECORDDETAILPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_box_breakdown_product, LAYOUT_ITEMUSERBOXBREAKDOWNPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_box_collected_product, LAYOUT_ITEMUSERBOXCOLLECTEDPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_box_pending_product, LAYOUT_ITEMUSERBOXPENDINGPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_box_swap_product, LAYOUT_ITEMUSERBOXSWAPPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_swap_detail_multi_product, LAYOUT_ITEMUSERSWAPDETAILMULTIPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_swap_detail_product, LAYOUT_ITEMUSERSWAPDETAILPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_swap_detail_product2, LAYOUT_ITEMUSERSWAPDETAILPRODUCT2);
        LAYOUT_IDS.put(R.layout.item_user_swap_product, LAYOUT_ITEMUSERSWAPPRODUCT);
        LAYOUT_IDS.put(R.layout.item_user_swap_product2, LAYOUT_ITEMUSERSWAPPRODUCT2);
        LAYOUT_IDS.put(R.layout.mall_detail_content, LAYOUT_MALLDETAILCONTENT);
        LAYOUT_IDS.put(R.layout.points_mall_detail_content, LAYOUT_POINTSMALLDETAILCONTENT);
        // With this put, each local constant from 1 to 85 appears exactly once as a value. A
        // constant left out of this block could never be reached by getDataBinder, because its
        // layout id would look up as 0.
        LAYOUT_IDS.put(R.layout.swap_detail_content, LAYOUT_SWAPDETAILCONTENT);
    }

    /**
     * Returns a new list on each call that holds one new instance of each of two other mappers.
     * The runtime consults these alongside this class for layouts and property ids that this class
     * does not cover. The list is sized for exactly those two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        // Mapper from the data binding base adapters package, constructed with no arguments.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Mapper from the com.chad.library package. Its layouts are resolved there, not here.
        mappers.add(new com.chad.library.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Converts a bindable property id to its name through InnerBrLookup. Ids 0 to 16 return their
     * stored name; for example, 10 gives "product" and 0 gives "_all". Any other id returns null,
     * because SparseArray.get yields null for an absent key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds the binding for a single root view. Worked trace: R.layout.item_box_winner maps to 31
     * in LAYOUT_IDS, and (31 - 1) / 50 = 0 selects createBinderFromFirstGroup. That method matches
     * case 31 and, if the tag equals "layout/item_box_winner_0", returns a new
     * ItemBoxWinnerBindingImpl. A layout id this class does not own maps to 0, and the method
     * returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // A result of 0 means the layout is not one of the 85 in LAYOUT_IDS. The test below then
        // skips the tag read and the dispatch.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for owned layouts. A null tag fails here with a
            // RuntimeException before any dispatch, so on this path the group methods always
            // receive a non-null tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of 50, each handled by its own method
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Method index 0 covers local ids 1 to 50, all of which have a case in
            // createBinderFromFirstGroup.
            if(methodIndex == 0) {
                return createBinderFromFirstGroup(bindingComponent, view, localizedLayoutId, tag);
            }
            // Method index 1 covers local ids 51 to 85 as stored today. LAYOUT_IDS holds no value
            // above 85, so no other index arises from its values.
            if(methodIndex == 1) {
                return createBinderFromSecondGroup(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached only when the layout id is not in LAYOUT_IDS. The caller gets null, and so no
        // binding, for layouts outside this module.
        return null;
    }

    /**
     * Overload for a root made of several views, which reads only the first view's tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId) {
        // A null or empty array returns null before LAYOUT_IDS is consulted. This guard is what
        // keeps the view[0] read below from failing on an empty array.
        if(view == null || view.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: 0 means the layout is not owned by this class.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // For an owned layout, a missing tag on the first view throws the same
            // RuntimeException as in the single-view overload.
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Goes from the tag string set on an inflated root view back to its R.layout id. For example,
     * "layout/item_order_0" gives R.layout.item_order. A null tag returns 0 before the map is
     * touched. An unknown tag also returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag. The explicit null test below is what
        // prevents a NullPointerException when the Integer is unboxed to the int return type.
        Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the expected tag string for each layout. These strings must match the ones that
     * createBinderFromFirstGroup and createBinderFromSecondGroup compare against. A tag changed in
     * one place but not the other makes getLayoutId and getDataBinder disagree about the same
     * view.
     */
    public static class LayoutIdLookup {

        /**
         * HashMap rounds the requested capacity of 85 up to 128. With the default load factor that
         * gives a resize threshold of 96, so the 85 entries fit without a rehash.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

        static {
            // Every key follows the pattern "layout/" + resource name + "_0". The set of R.layout
            // values matches the keys of LAYOUT_IDS one for one, 85 entries in all.
            sKeys.put("layout/dialog_points_specification_0", R.layout.dialog_points_specification);
            sKeys.put("layout/dialog_specification_0", R.layout.dialog_specification);
            sKeys.put("layout/dialog_swap_specification_0", R.layout.dialog_swap_specification);
            sKeys.put("layout/fragment_exchange_product_0", R.layout.fragment_exchange_product);
            sKeys.put("layout/fragment_fast_resell_record_detail_0", R.layout.fragment_fast_resell_record_detail);
            sKeys.put("layout/fragment_fast_resell_submit_0", R.layout.fragment_fast_resell_submit);
            sKeys.put("layout/fragment_mall_product_detail_0", R.layout.fragment_mall_product_detail);
            sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
            sKeys.put("layout/fragment_pay_submit_order_0", R.layout.fragment_pay_submit_order);
            sKeys.put("layout/fragment_points_mall_product_detail_0", R.layout.fragment_points_mall_product_detail);
            sKeys.put("layout/fragment_points_order_detail_0", R.layout.fragment_points_order_detail);
            sKeys.put("layout/fragment_swap_order_0", R.layout.fragment_swap_order);
            sKeys.put("layout/fragment_swap_product_detail_0", R.layout.fragment_swap_product_detail);
            sKeys.put("layout/fragment_unboxing_record_detail_0", R.layout.fragment_unboxing_record_detail);
            sKeys.put("layout/fragment_user_box_detail_0", R.layout.fragment_user_box_detail);
            sKeys.put("layout/fragment_user_receive_product_0", R.layout.fragment_user_receive_product);
            sKeys.put("layout/fragment_user_swap_detail_0", R.layout.fragment_user_swap_detail);
            sKeys.put("layout/item_box_0", R.layout.item_box);
            sKeys.put("layout/item_box_detail_0", R.layout.item_box_detail);
            sKeys.put("layout/item_box_detail2_0", R.layout.item_box_detail2);
            sKeys.put("layout/item_box_detail2_prize_0", R.layout.item_box_detail2_prize);
            sKeys.put("layout/item_box_detail3_0", R.layout.item_box_detail3);
            sKeys.put("layout/item_box_detail4_0", R.layout.item_box_detail4);
            sKeys.put("layout/item_box_detail_prize_0", R.layout.item_box_detail_prize);
            sKeys.put("layout/item_box_detail_product_0", R.layout.item_box_detail_product);
            sKeys.put("layout/item_box_detail_style_3_product_0", R.layout.item_box_detail_style_3_product);
            sKeys.put("layout/item_box_detail_video_0", R.layout.item_box_detail_video);
            sKeys.put("layout/item_box_style3_2d_0", R.layout.item_box_style3_2d);
            sKeys.put("layout/item_box_style3_box_0", R.layout.item_box_style3_box);
            sKeys.put("layout/item_box_video_0", R.layout.item_box_video);
            sKeys.put("layout/item_box_winner_0", R.layout.item_box_winner);
            sKeys.put("layout/item_box_winner_head_0", R.layout.item_box_winner_head);
            sKeys.put("layout/item_breakdown_0", R.layout.item_breakdown);
            sKeys.put("layout/item_breakdown_order_0", R.layout.item_breakdown_order);
            sKeys.put("layout/item_breakdown_order_multi_product_0", R.layout.item_breakdown_order_multi_product);
            sKeys.put("layout/item_breakdown_product_0", R.layout.item_breakdown_product);
            sKeys.put("layout/item_category_0", R.layout.item_category);
            sKeys.put("layout/item_category_product_0", R.layout.item_category_product);
            sKeys.put("layout/item_coupon_optional_0", R.layout.item_coupon_optional);
            sKeys.put("layout/item_coupon_optional2_0", R.layout.item_coupon_optional2);
            sKeys.put("layout/item_exchange_product_0", R.layout.item_exchange_product);
            sKeys.put("layout/item_fast_resell_list_product_0", R.layout.item_fast_resell_list_product);
            sKeys.put("layout/item_fast_resell_order_0", R.layout.item_fast_resell_order);
            sKeys.put("layout/item_fast_resell_order_multi_0", R.layout.item_fast_resell_order_multi);
            sKeys.put("layout/item_fast_resell_submit_product_0", R.layout.item_fast_resell_submit_product);
            sKeys.put("layout/item_favorite_product_0", R.layout.item_favorite_product);
            sKeys.put("layout/item_gift_list_product_0", R.layout.item_gift_list_product);
            sKeys.put("layout/item_gift_record_0", R.layout.item_gift_record);
            sKeys.put("layout/item_gift_record_multi_0", R.layout.item_gift_record_multi);
            sKeys.put("layout/item_gift_submit_product_0", R.layout.item_gift_submit_product);
            sKeys.put("layout/item_main_box_0", R.layout.item_main_box);
            sKeys.put("layout/item_main_category_0", R.layout.item_main_category);
            sKeys.put("layout/item_order_0", R.layout.item_order);
            sKeys.put("layout/item_order_detail_product_0", R.layout.item_order_detail_product);
            sKeys.put("layout/item_ordered_product_0", R.layout.item_ordered_product);
            sKeys.put("layout/item_pay_submit_order_product_0", R.layout.item_pay_submit_order_product);
            sKeys.put("layout/item_points_order_0", R.layout.item_points_order);
            sKeys.put("layout/item_points_order_detail_product_0", R.layout.item_points_order_detail_product);
            sKeys.put("layout/item_points_produt_0", R.layout.item_points_produt);
            sKeys.put("layout/item_receive_order_0", R.layout.item_receive_order);
            sKeys.put("layout/item_recommend_produt_0", R.layout.item_recommend_produt);
            sKeys.put("layout/item_specification_0", R.layout.item_specification);
            // The key keeps the resource spelling item_swap_list_prodcut, matching the tag that
            // the second group's case 63 compares against.
            sKeys.put("layout/item_swap_list_prodcut_0", R.layout.item_swap_list_prodcut);
            sKeys.put("layout/item_swap_order_multi_product_0", R.layout.item_swap_order_multi_product);
            sKeys.put("layout/item_swap_order_product_0", R.layout.item_swap_order_product);
            sKeys.put("layout/item_swap_order_product2_0", R.layout.item_swap_order_product2);
            sKeys.put("layout/item_swap_product_0", R.layout.item_swap_product);
            sKeys.put("layout/item_swap_product2_0", R.layout.item_swap_product2);
            sKeys.put("layout/item_swap_record_product_0", R.layout.item_swap_record_product);
            sKeys.put("layout/item_theme_box_0", R.layout.item_theme_box);
            sKeys.put("layout/item_theme_produt_0", R.layout.item_theme_produt);
            sKeys.put("layout/item_unboxing_record_0", R.layout.item_unboxing_record);
            sKeys.put("layout/item_unboxing_record_detail_product_0", R.layout.item_unboxing_record_detail_product);
            sKeys.put("layout/item_user_box_breakdown_product_0", R.layout.item_user_box_breakdown_product);
            sKeys.put("layout/item_user_box_collected_product_0", R.layout.item_user_box_collected_product);
            sKeys.put("layout/item_user_box_pending_product_0", R.layout.item_user_box_pending_product);
            sKeys.put("layout/item_user_box_swap_product_0", R.layout.item_user_box_swap_product);
            sKeys.put("layout/item_user_swap_detail_multi_product_0", R.layout.item_user_swap_detail_multi_product);
            sKeys.put("layout/item_user_swap_detail_product_0", R.layout.item_user_swap_detail_product);
            sKeys.put("layout/item_user_swap_detail_product2_0", R.layout.item_user_swap_detail_product2);
            sKeys.put("layout/item_user_swap_product_0", R.layout.item_user_swap_product);
            sKeys.put("layout/item_user_swap_product2_0", R.layout.item_user_swap_product2);
            sKeys.put("layout/mall_detail_content_0", R.layout.mall_detail_content);
            sKeys.put("layout/points_mall_detail_content_0", R.layout.points_mall_detail_content);
            // Last of the 85 entries. The map is only read after this static block has run, so it
            // is complete whenever getLayoutId uses it.
            sKeys.put("layout/swap_detail_content_0", R.layout.swap_detail_content);
        }
    }

    /**
     * Builds bindings for local ids 1 to 50. Each case accepts exactly one tag string and, on a
     * match, constructs its binding class from bindingComponent and view. Any other tag throws
     * IllegalArgumentException, including a non-String object or a null passed by a direct call.
     * The message joins the received tag by string concatenation, so a null shows as "null" and an
     * object shows its toString. Each case either returns or throws, so no case falls through to
     * the next.
     */
    public final ViewDataBinding createBinderFromFirstGroup(DataBindingComponent bindingComponent, View view,
                                                             int localizedLayoutId, Object tag) {
    // getDataBinder calls this only with ids 1 to 50, and each of those has a case. The trailing
    // return null is therefore reached only by direct calls with other ids.
    switch(localizedLayoutId) {
        // The comparison is written as "literal".equals(tag), not tag.equals(literal), so a null
        // tag yields false and reaches the exception instead of throwing a NullPointerException.
        case  LAYOUT_DIALOGPOINTSSPECIFICATION: {
            if ("layout/dialog_points_specification_0".equals(tag)) {
                return new ProductStockBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_points_specification is invalid. Received: " + tag);
        }
        // Id 2 builds ItemProductSpecBinding. This differs from item_exchange_product at id 41,
        // which builds ProductSpecBinding.
        case  LAYOUT_DIALOGSPECIFICATION: {
            if ("layout/dialog_specification_0".equals(tag)) {
                return new ItemProductSpecBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSWAPSPECIFICATION: {
            if ("layout/dialog_swap_specification_0".equals(tag)) {
                return new SwapSpecificationBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_swap_specification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXCHANGEPRODUCT: {
            if ("layout/fragment_exchange_product_0".equals(tag)) {
                return new FragmentExchangeProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exchange_product is invalid. Received: " + tag);
        }
        // The fast-resell layouts use three related classes: the record detail fragment at id 5
        // builds ResellRecordBinding, and the order item at id 43 builds ResellRecordBinding2.
        case  LAYOUT_FRAGMENTFASTRESELLRECORDDETAIL: {
            if ("layout/fragment_fast_resell_record_detail_0".equals(tag)) {
                return new ResellRecordBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fast_resell_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTRESELLSUBMIT: {
            if ("layout/fragment_fast_resell_submit_0".equals(tag)) {
                return new ResellSubmitBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_fast_resell_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALLPRODUCTDETAIL: {
            if ("layout/fragment_mall_product_detail_0".equals(tag)) {
                return new MallProductDetailBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_mall_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
            if ("layout/fragment_order_detail_0".equals(tag)) {
                return new OrderDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        // This fragment_pay_submit_order layout builds OrderDetailBindingImpl, a different class
        // from the OrderDetailBinding built for fragment_order_detail just above.
        case  LAYOUT_FRAGMENTPAYSUBMITORDER: {
            if ("layout/fragment_pay_submit_order_0".equals(tag)) {
                return new OrderDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pay_submit_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSMALLPRODUCTDETAIL: {
            if ("layout/fragment_points_mall_product_detail_0".equals(tag)) {
                return new MallProductDetailBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_points_mall_product_detail is invalid. Received: " + tag);
        }
        // Id 11, the points order detail fragment, builds ItemOrderBinding. The points order list
        // item at id 57 builds ItemPointsOrderBinding.
        case  LAYOUT_FRAGMENTPOINTSORDERDETAIL: {
            if ("layout/fragment_points_order_detail_0".equals(tag)) {
                return new ItemOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_points_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWAPORDER: {
            if ("layout/fragment_swap_order_0".equals(tag)) {
                return new SwapFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swap_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSWAPPRODUCTDETAIL: {
            if ("layout/fragment_swap_product_detail_0".equals(tag)) {
                return new SwapProductDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_swap_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNBOXINGRECORDDETAIL: {
            if ("layout/fragment_unboxing_record_detail_0".equals(tag)) {
                return new UnboxingRecordDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_unboxing_record_detail is invalid. Received: " + tag);
        }
        // Id 15 builds OrderConfirmBinding for fragment_user_box_detail. The class is chosen by
        // layout id here, not by any naming rule.
        case  LAYOUT_FRAGMENTUSERBOXDETAIL: {
            if ("layout/fragment_user_box_detail_0".equals(tag)) {
                return new OrderConfirmBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRECEIVEPRODUCT: {
            if ("layout/fragment_user_receive_product_0".equals(tag)) {
                return new ShipProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_receive_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERSWAPDETAIL: {
            if ("layout/fragment_user_swap_detail_0".equals(tag)) {
                return new UserSwapDetailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_swap_detail is invalid. Received: " + tag);
        }
        // The first item layout, id 18. A view tagged "layout/item_box_0" gets an
        // ItemBoxBindingImpl, and any other tag throws.
        case  LAYOUT_ITEMBOX: {
            if ("layout/item_box_0".equals(tag)) {
                return new ItemBoxBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
        }
        // The box detail layouts build separate classes: item_box_detail builds BoxDetailBinding2,
        // item_box_detail2 builds BoxDetailBinding, and item_box_style3_2d at id 28 builds
        // BoxDetailBinding3. Each case must keep its own class.
        case  LAYOUT_ITEMBOXDETAIL: {
            if ("layout/item_box_detail_0".equals(tag)) {
                return new BoxDetailBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAIL2: {
            if ("layout/item_box_detail2_0".equals(tag)) {
                return new BoxDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAIL2PRIZE: {
            if ("layout/item_box_detail2_prize_0".equals(tag)) {
                return new ItemBoxDetailPrizeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail2_prize is invalid. Received: " + tag);
        }
        // Id 22 builds ActivityBoxDetailBindingImpl even though the layout is an item_ layout. The
        // mapping is set by this case alone.
        case  LAYOUT_ITEMBOXDETAIL3: {
            if ("layout/item_box_detail3_0".equals(tag)) {
                return new ActivityBoxDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAIL4: {
            if ("layout/item_box_detail4_0".equals(tag)) {
                return new ItemBoxDetail4BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAILPRIZE: {
            if ("layout/item_box_detail_prize_0".equals(tag)) {
                return new PrizeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAILPRODUCT: {
            if ("layout/item_box_detail_product_0".equals(tag)) {
                return new ItemBoxDetailProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAILSTYLE3PRODUCT: {
            if ("layout/item_box_detail_style_3_product_0".equals(tag)) {
                return new ItemBoxDetailStyle3ProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail_style_3_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXDETAILVIDEO: {
            if ("layout/item_box_detail_video_0".equals(tag)) {
                return new VideoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_detail_video is invalid. Received: " + tag);
        }
        // Ids 28, 29 and 30 are the box style and video variants. They build BoxDetailBinding3,
        // BoxStyle3Binding2Impl and BoxBinding respectively.
        case  LAYOUT_ITEMBOXSTYLE32D: {
            if ("layout/item_box_style3_2d_0".equals(tag)) {
                return new BoxDetailBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_style3_2d is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXSTYLE3BOX: {
            if ("layout/item_box_style3_box_0".equals(tag)) {
                return new BoxStyle3Binding2Impl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_style3_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOXVIDEO: {
            if ("layout/item_box_video_0".equals(tag)) {
                return new BoxBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_video is invalid. Received: " + tag);
        }
        // Case reached in the worked trace from getDataBinder. Local id 31 matches here, and only
        // the exact tag "layout/item_box_winner_0" produces the binding.
        case  LAYOUT_ITEMBOXWINNER: {
            if ("layout/item_box_winner_0".equals(tag)) {
                return new ItemBoxWinnerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_winner is invalid. Received: " + tag);
        }
        // The winner header at id 32 builds WinnerItemBinding, distinct from the
        // ItemBoxWinnerBindingImpl built for the winner row at id 31.
        case  LAYOUT_ITEMBOXWINNERHEAD: {
            if ("layout/item_box_winner_head_0".equals(tag)) {
                return new WinnerItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_box_winner_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKDOWN: {
            if ("layout/item_breakdown_0".equals(tag)) {
                return new ItemBreakdownBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_breakdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKDOWNORDER: {
            if ("layout/item_breakdown_order_0".equals(tag)) {
                return new ItemBreakdownOrderBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_breakdown_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBREAKDOWNORDERMULTIPRODUCT: {
            if ("layout/item_breakdown_order_multi_product_0".equals(tag)) {
                return new BreakdownOrderMultiProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_breakdown_order_multi_product is invalid. Received: " + tag);
        }
        // Id 36 builds ProductItemBinding. The other breakdown layouts at ids 33 to 35 each build
        // their own Impl class.
        case  LAYOUT_ITEMBREAKDOWNPRODUCT: {
            if ("layout/item_breakdown_product_0".equals(tag)) {
                return new ProductItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_breakdown_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
            if ("layout/item_category_0".equals(tag)) {
                return new CategoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYPRODUCT: {
            if ("layout/item_category_product_0".equals(tag)) {
                return new CategoryProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_category_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONOPTIONAL: {
            if ("layout/item_coupon_optional_0".equals(tag)) {
                return new CouponItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONOPTIONAL2: {
            if ("layout/item_coupon_optional2_0".equals(tag)) {
                return new ItemCouponOptional2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_coupon_optional2 is invalid. Received: " + tag);
        }
        // Id 41 builds ProductSpecBinding, while the exchange product fragment at id 4 builds
        // FragmentExchangeProductBindingImpl.
        case  LAYOUT_ITEMEXCHANGEPRODUCT: {
            if ("layout/item_exchange_product_0".equals(tag)) {
                return new ProductSpecBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_exchange_product is invalid. Received: " + tag);
        }
        // The resell list row at id 42 builds ResellProductItemBinding2Impl. The submit row at id
        // 45 builds ResellProductItemBinding, so the two must not be swapped.
        case  LAYOUT_ITEMFASTRESELLLISTPRODUCT: {
            if ("layout/item_fast_resell_list_product_0".equals(tag)) {
                return new ResellProductItemBinding2Impl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fast_resell_list_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASTRESELLORDER: {
            if ("layout/item_fast_resell_order_0".equals(tag)) {
                return new ResellRecordBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fast_resell_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASTRESELLORDERMULTI: {
            if ("layout/item_fast_resell_order_multi_0".equals(tag)) {
                return new ItemFastResellOrderMultiBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fast_resell_order_multi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFASTRESELLSUBMITPRODUCT: {
            if ("layout/item_fast_resell_submit_product_0".equals(tag)) {
                return new ResellProductItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_fast_resell_submit_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEPRODUCT: {
            if ("layout/item_favorite_product_0".equals(tag)) {
                return new ItemFavoriteProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_favorite_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTLISTPRODUCT: {
            if ("layout/item_gift_list_product_0".equals(tag)) {
                return new ResellProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_gift_list_product is invalid. Received: " + tag);
        }
        // The single gift record at id 48 builds BreakdownOrderItemBinding. The multi variant at
        // id 49 builds GiftRecordItemBindingImpl.
        case  LAYOUT_ITEMGIFTRECORD: {
            if ("layout/item_gift_record_0".equals(tag)) {
                return new BreakdownOrderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTRECORDMULTI: {
            if ("layout/item_gift_record_multi_0".equals(tag)) {
                return new GiftRecordItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_gift_record_multi is invalid. Received: " + tag);
        }
        // Id 50, the last case of this group. A layout added after it in local numbering must go
        // into createBinderFromSecondGroup, not into this method.
        case  LAYOUT_ITEMGIFTSUBMITPRODUCT: {
            if ("layout/item_gift_submit_product_0".equals(tag)) {
                return new GiftSubmitProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_gift_submit_product is invalid. Received: " + tag);
        }
    }
    // Not reached from getDataBinder, because every id that method passes here has a case above.
    return null;
    }

    /**
     * Builds bindings for local ids 51 to 85 under the same rules as the first group. Each case
     * accepts exactly one tag string and either constructs its binding or throws
     * IllegalArgumentException with the received tag in the message. getDataBinder reaches this
     * method when (id - 1) / 50 equals 1.
     */
    public final ViewDataBinding createBinderFromSecondGroup(DataBindingComponent bindingComponent, View view,
                                                             int localizedLayoutId, Object tag) {
    // Every id from 51 to 85 has a case. The trailing return null is reached only by direct calls
    // with ids outside that range.
    switch(localizedLayoutId) {
        // Id 51, the first id of this group, because (51 - 1) / 50 = 1.
        case  LAYOUT_ITEMMAINBOX: {
            if ("layout/item_main_box_0".equals(tag)) {
                return new ItemMainBoxBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_main_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCATEGORY: {
            if ("layout/item_main_category_0".equals(tag)) {
                return new MainCategoryItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.item_order maps to 53 in LAYOUT_IDS, and (53 - 1) / 50 = 1 routes
        // here. The tag "layout/item_order_0" then yields an OrderItemBinding.
        case  LAYOUT_ITEMORDER: {
            if ("layout/item_order_0".equals(tag)) {
                return new OrderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        // The order detail row at id 54 builds OrderProductItemBindingImpl, while
        // item_swap_record_product at id 69 builds OrderProductItemBinding.
        case  LAYOUT_ITEMORDERDETAILPRODUCT: {
            if ("layout/item_order_detail_product_0".equals(tag)) {
                return new OrderProductItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_order_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDEREDPRODUCT: {
            if ("layout/item_ordered_product_0".equals(tag)) {
                return new ItemOrderedProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_ordered_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYSUBMITORDERPRODUCT: {
            if ("layout/item_pay_submit_order_product_0".equals(tag)) {
                return new ItemPaySubmitOrderProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_pay_submit_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSORDER: {
            if ("layout/item_points_order_0".equals(tag)) {
                return new ItemPointsOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_points_order is invalid. Received: " + tag);
        }
        // The points order detail row builds ItemOrderProductBinding. The plain order detail row
        // at id 54 builds a different class.
        case  LAYOUT_ITEMPOINTSORDERDETAILPRODUCT: {
            if ("layout/item_points_order_detail_product_0".equals(tag)) {
                return new ItemOrderProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_points_order_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTSPRODUT: {
            if ("layout/item_points_produt_0".equals(tag)) {
                return new ItemPointsProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_points_produt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEORDER: {
            if ("layout/item_receive_order_0".equals(tag)) {
                return new ReceiveProductOrderItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_receive_order is invalid. Received: " + tag);
        }
        // Id 61 builds MallProductBinding2. The swap product rows at ids 67 and 68 build
        // MallProductBinding and MallProductItemBinding.
        case  LAYOUT_ITEMRECOMMENDPRODUT: {
            if ("layout/item_recommend_produt_0".equals(tag)) {
                return new MallProductBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_recommend_produt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIFICATION: {
            if ("layout/item_specification_0".equals(tag)) {
                return new SpecificationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_specification is invalid. Received: " + tag);
        }
        // Compares against the tag spelled "layout/item_swap_list_prodcut_0", the same string
        // stored in LayoutIdLookup.
        case  LAYOUT_ITEMSWAPLISTPRODUCT: {
            if ("layout/item_swap_list_prodcut_0".equals(tag)) {
                return new SwapListProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_list_prodcut is invalid. Received: " + tag);
        }
        // The swap order layouts at ids 64 to 66 build ItemSwapOrderBinding,
        // ItemSwapOrderProductBindingImpl and SwapProductBinding respectively.
        case  LAYOUT_ITEMSWAPORDERMULTIPRODUCT: {
            if ("layout/item_swap_order_multi_product_0".equals(tag)) {
                return new ItemSwapOrderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_order_multi_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWAPORDERPRODUCT: {
            if ("layout/item_swap_order_product_0".equals(tag)) {
                return new ItemSwapOrderProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWAPORDERPRODUCT2: {
            if ("layout/item_swap_order_product2_0".equals(tag)) {
                return new SwapProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_order_product2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWAPPRODUCT: {
            if ("layout/item_swap_product_0".equals(tag)) {
                return new MallProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWAPPRODUCT2: {
            if ("layout/item_swap_product2_0".equals(tag)) {
                return new MallProductItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_product2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWAPRECORDPRODUCT: {
            if ("layout/item_swap_record_product_0".equals(tag)) {
                return new OrderProductItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_swap_record_product is invalid. Received: " + tag);
        }
        // Id 70 builds ThemeProductBindingImpl for the theme box layout. The theme product row at
        // id 71 builds ItemThemeProductBindingImpl.
        case  LAYOUT_ITEMTHEMEBOX: {
            if ("layout/item_theme_box_0".equals(tag)) {
                return new ThemeProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_theme_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEMEPRODUT: {
            if ("layout/item_theme_produt_0".equals(tag)) {
                return new ItemThemeProductBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_theme_produt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNBOXINGRECORD: {
            if ("layout/item_unboxing_record_0".equals(tag)) {
                return new UnboxingRecordBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_unboxing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNBOXINGRECORDDETAILPRODUCT: {
            if ("layout/item_unboxing_record_detail_product_0".equals(tag)) {
                return new ItemUnboxingRecordDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_unboxing_record_detail_product is invalid. Received: " + tag);
        }
        // The user box rows at ids 74 to 77 build UserProductBinding2,
        // UserBoxCollectedProductBinding, UserBoxPendingProductBinding and ItemUserProductBinding
        // respectively.
        case  LAYOUT_ITEMUSERBOXBREAKDOWNPRODUCT: {
            if ("layout/item_user_box_breakdown_product_0".equals(tag)) {
                return new UserProductBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_box_breakdown_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBOXCOLLECTEDPRODUCT: {
            if ("layout/item_user_box_collected_product_0".equals(tag)) {
                return new UserBoxCollectedProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_box_collected_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBOXPENDINGPRODUCT: {
            if ("layout/item_user_box_pending_product_0".equals(tag)) {
                return new UserBoxPendingProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_box_pending_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBOXSWAPPRODUCT: {
            if ("layout/item_user_box_swap_product_0".equals(tag)) {
                return new ItemUserProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_box_swap_product is invalid. Received: " + tag);
        }
        // The user swap detail rows at ids 78 to 80 each build a distinct class. The multi-product
        // variant builds UserSwapDetailBinding, while the fragment at id 17 builds
        // UserSwapDetailBinding2.
        case  LAYOUT_ITEMUSERSWAPDETAILMULTIPRODUCT: {
            if ("layout/item_user_swap_detail_multi_product_0".equals(tag)) {
                return new UserSwapDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_swap_detail_multi_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSWAPDETAILPRODUCT: {
            if ("layout/item_user_swap_detail_product_0".equals(tag)) {
                return new UserSwapDetailItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_swap_detail_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSWAPDETAILPRODUCT2: {
            if ("layout/item_user_swap_detail_product2_0".equals(tag)) {
                return new ItemUserSwapDetailProduct2BindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_swap_detail_product2 is invalid. Received: " + tag);
        }
        // Ids 81 and 82 build UserProductItemBinding and UserProductBinding. Each pairing is fixed
        // by its own case.
        case  LAYOUT_ITEMUSERSWAPPRODUCT: {
            if ("layout/item_user_swap_product_0".equals(tag)) {
                return new UserProductItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_swap_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSWAPPRODUCT2: {
            if ("layout/item_user_swap_product2_0".equals(tag)) {
                return new UserProductBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_user_swap_product2 is invalid. Received: " + tag);
        }
        // The three content layouts at ids 83 to 85 build MallProductDetailBindingImpl,
        // MallProductDetailBindingImpl2 and MallProductDetailBinding3, one for each detail screen.
        case  LAYOUT_MALLDETAILCONTENT: {
            if ("layout/mall_detail_content_0".equals(tag)) {
                return new MallProductDetailBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for mall_detail_content is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTSMALLDETAILCONTENT: {
            if ("layout/points_mall_detail_content_0".equals(tag)) {
                return new MallProductDetailBindingImpl2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for points_mall_detail_content is invalid. Received: " + tag);
        }
        // Id 85, the highest local id and the last case. A new layout numbered 86 to 100 would
        // also land in this method.
        case  LAYOUT_SWAPDETAILCONTENT: {
            if ("layout/swap_detail_content_0".equals(tag)) {
                return new MallProductDetailBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for swap_detail_content is invalid. Received: " + tag);
        }
    }
    // Not reached from getDataBinder, because ids 51 to 85 all have cases above.
    return null;
    }

    /**
     * Names the bindable property ids, indexed by id, for convertBrIdToString. Ids run 0 to 16
     * with no gaps.
     */
    public static class InnerBrLookup {

        /**
         * The capacity of 17 equals the number of puts below, so the array does not grow while it
         * is filled.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(17);

        static {
            // Id 0 is the data binding library's "_all" entry, which stands for every property at
            // once when a change is reported.
            sKeys.put(0, "_all");
            // Ids 1 to 16 follow the alphabetical order of the property names. Each put sets its
            // key on its own, so lookups do not depend on the order of the puts.
            sKeys.put(1, "box");
            sKeys.put(2, "category");
            sKeys.put(3, "coupon");
            sKeys.put(4, "detail");
            sKeys.put(5, "isHideNum");
            sKeys.put(6, "isPay");
            sKeys.put(7, "order");
            sKeys.put(8, "orderInfo");
            sKeys.put(9, "prize");
            sKeys.put(10, "product");
            sKeys.put(11, "record");
            sKeys.put(12, "req");
            sKeys.put(13, "spec");
            sKeys.put(14, "stock");
            sKeys.put(15, "user");
            // Highest id, 16. convertBrIdToString returns null for 17 or above, and for any
            // negative id.
            sKeys.put(16, "winner");
        }
    }
}
