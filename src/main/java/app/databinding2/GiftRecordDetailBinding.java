/*
 * Holds direct references to the views of the fragment_gift_record_detail layout, so callers can
 * reach them without repeated lookups. The inflate overloads inflate the layout and pass the
 * result to bind, which is also the entry point for a view inflated elsewhere. bind searches the
 * root for each of the twenty-four child views in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first absent view.
 * Every field is final and set once by the constructor, so nothing changes after construction.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnorel.dxcommon.R;

public final class GiftRecordDetailBinding implements ViewBinding {
	/**
	 * The inflated layout root itself, cast from the view given to bind, and the value getRoot
	 * returns.
	 */
	public final ConstraintLayout rootView;
	public final TextView et_remark;
	public final ImageView img_bottom_line;
	public final ImageView img_head_left;
	public final ImageView img_head_right;
	public final ImageView img_line;
	public final FrameLayout parent_bottom;
	public final ConstraintLayout parent_content;
	public final ConstraintLayout parent_top;
	public final RecyclerView rv_list;
	public final TextView title_id;
	public final TextView title_illustrate;
	public final TextView title_mobile;
	public final TextView title_order_id;
	public final TextView title_quantity;
	public final TextView title_record_status;
	public final TextView title_remark;
	public final TextView title_time;
	public final TextView txt_illustrate;
	public final TextView txt_order_id;
	public final TextView txt_quantity;
	public final TextView txt_record_status;
	public final TextView txt_time;
	public final TextView user_Id;
	public final TextView user_mobile;

	/**
	 * Only stores the views. bind is the usual caller, and it calls this only after checking that
	 * none of the views is null.
	 */
	public GiftRecordDetailBinding(ConstraintLayout rootView, TextView et_remark, ImageView img_bottom_line, ImageView img_head_left, ImageView img_head_right, ImageView img_line, FrameLayout parent_bottom, ConstraintLayout parent_content, ConstraintLayout parent_top, RecyclerView rv_list, TextView title_id, TextView title_illustrate, TextView title_mobile, TextView title_order_id, TextView title_quantity, TextView title_record_status, TextView title_remark, TextView title_time, TextView txt_illustrate, TextView txt_order_id, TextView txt_quantity, TextView txt_record_status, TextView txt_time, TextView user_Id, TextView user_mobile) {
		this.rootView = rootView;
		this.et_remark = et_remark;
		this.img_bottom_line = img_bottom_line;
		this.img_head_left = img_head_left;
		this.img_head_right = img_head_right;
		this.img_line = img_line;
		this.parent_bottom = parent_bottom;
		this.parent_content = parent_content;
		this.parent_top = parent_top;
		this.rv_list = rv_list;
		this.title_id = title_id;
		this.title_illustrate = title_illustrate;
		this.title_mobile = title_mobile;
		this.title_order_id = title_order_id;
		this.title_quantity = title_quantity;
		this.title_record_status = title_record_status;
		this.title_remark = title_remark;
		this.title_time = title_time;
		this.txt_illustrate = txt_illustrate;
		this.txt_order_id = txt_order_id;
		this.txt_quantity = txt_quantity;
		this.txt_record_status = txt_record_status;
		this.txt_time = txt_time;
		this.user_Id = user_Id;
		this.user_mobile = user_mobile;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static GiftRecordDetailBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent, so the root's layout attributes have no container to resolve
		// against and the view is not attached anywhere.
		return inflate(inflater, null, false);
	}

	public static GiftRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing false here and attaching by hand below makes inflate return the layout root
		// itself. With true, LayoutInflater would return the parent instead, and bind would search
		// and cast the wrong view.
		View root = inflater.inflate(R.layout.fragment_gift_record_detail, parent, false);
		// parent must be non-null when attachToParent is true, or addView throws a
		// NullPointerException. When attachToParent is false, parent may be null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * rootView must be a ConstraintLayout, because the successful path casts it. Any other root
	 * type gives a ClassCastException even when every child view is present.
	 */
	public static GiftRecordDetailBinding bind(View rootView) {
		// Looks up every required child view; the first missing one is reported by its resource name.
		int id;
		// id always holds the ID of the lookup just tried, so when a break leaves the labeled
		// block, id names the view that came back null. The label and the String of the same name
		// below do not clash, because Java keeps labels and variables in separate namespaces.
		missingId:
		{
			id = R.id.et_remark;
			TextView et_remark = ViewBindings.findChildViewById(rootView, id);
			// When et_remark is missing, no break runs. Control falls off the end of the labeled
			// block and still reaches the throw, with id set to R.id.et_remark.
			if (et_remark != null) {
				id = R.id.img_bottom_line;
				ImageView img_bottom_line = ViewBindings.findChildViewById(rootView, id);
				if (img_bottom_line != null) {
					id = R.id.img_head_left;
					ImageView img_head_left = ViewBindings.findChildViewById(rootView, id);
					if (img_head_left != null) {
						id = R.id.img_head_right;
						ImageView img_head_right = ViewBindings.findChildViewById(rootView, id);
						if (img_head_right != null) {
							id = R.id.img_line;
							ImageView img_line = ViewBindings.findChildViewById(rootView, id);
							if (img_line != null) {
								id = R.id.parent_bottom;
								FrameLayout parent_bottom = ViewBindings.findChildViewById(rootView, id);
								if (parent_bottom != null) {
									id = R.id.parent_content;
									ConstraintLayout parent_content = ViewBindings.findChildViewById(rootView, id);
									if (parent_content != null) {
										id = R.id.parent_top;
										ConstraintLayout parent_top = ViewBindings.findChildViewById(rootView, id);
										if (parent_top != null) {
											id = R.id.rv_list;
											RecyclerView rv_list = ViewBindings.findChildViewById(rootView, id);
											if (rv_list != null) {
												id = R.id.title_id;
												TextView title_id = ViewBindings.findChildViewById(rootView, id);
												if (title_id != null) {
													id = R.id.title_illustrate;
													TextView title_illustrate = ViewBindings.findChildViewById(rootView, id);
													if (title_illustrate != null) {
														id = R.id.title_mobile;
														TextView title_mobile = ViewBindings.findChildViewById(rootView, id);
														if (title_mobile != null) {
															id = R.id.title_order_id;
															TextView title_order_id = ViewBindings.findChildViewById(rootView, id);
															if (title_order_id != null) {
																id = R.id.title_quantity;
																TextView title_quantity = ViewBindings.findChildViewById(rootView, id);
																if (title_quantity != null) {
																	id = R.id.title_record_status;
																	TextView title_record_status = ViewBindings.findChildViewById(rootView, id);
																	if (title_record_status != null) {
																		id = R.id.title_remark;
																		TextView title_remark = ViewBindings.findChildViewById(rootView, id);
																		if (title_remark != null) {
																			id = R.id.title_time;
																			TextView title_time = ViewBindings.findChildViewById(rootView, id);
																			if (title_time != null) {
																				id = R.id.txt_illustrate;
																				TextView txt_illustrate = ViewBindings.findChildViewById(rootView, id);
																				if (txt_illustrate != null) {
																					id = R.id.txt_order_id;
																					TextView txt_order_id = ViewBindings.findChildViewById(rootView, id);
																					if (txt_order_id != null) {
																						id = R.id.txt_quantity;
																						TextView txt_quantity = ViewBindings.findChildViewById(rootView, id);
																						if (txt_quantity != null) {
																							id = R.id.txt_record_status;
																							TextView txt_record_status = ViewBindings.findChildViewById(rootView, id);
																							if (txt_record_status != null) {
																								id = R.id.txt_time;
																								TextView txt_time = ViewBindings.findChildViewById(rootView, id);
																								if (txt_time != null) {
																									id = R.id.user_Id;
																									TextView user_Id = ViewBindings.findChildViewById(rootView, id);
																									if (user_Id != null) {
																										id = R.id.user_mobile;
																										TextView user_mobile = ViewBindings.findChildViewById(rootView, id);
																										if (user_mobile != null) {
																											// Reached only when all twenty-four lookups returned
																											// non-null. The argument order must match the
																											// constructor's parameter order, because many
																											// arguments share a type and a swap would still
																											// compile.
																											return new GiftRecordDetailBinding((ConstraintLayout) rootView, et_remark, img_bottom_line, img_head_left, img_head_right, img_line, parent_bottom, parent_content, parent_top, rv_list, title_id, title_illustrate, title_mobile, title_order_id, title_quantity, title_record_status, title_remark, title_time, txt_illustrate, txt_order_id, txt_quantity, txt_record_status, txt_time, user_Id, user_mobile);
																										}
																										// Each break sits inside the branch of the view
																										// before it and runs when the view just looked up is
																										// null. Here user_mobile is the missing one.
																										break missingId;
																									}
																									break missingId;
																								}
																								break missingId;
																							}
																							break missingId;
																						}
																						break missingId;
																					}
																					break missingId;
																				}
																				break missingId;
																			}
																			break missingId;
																		}
																		break missingId;
																	}
																	break missingId;
																}
																break missingId;
															}
															break missingId;
														}
														// For example, if title_mobile is absent, id was set
														// to R.id.title_mobile before its lookup. This break
														// then runs, and the message names title_mobile.
														break missingId;
													}
													break missingId;
												}
												break missingId;
											}
											break missingId;
										}
										break missingId;
									}
									break missingId;
								}
								break missingId;
							}
							break missingId;
						}
						break missingId;
					}
					break missingId;
				}
				break missingId;
			}
		}
		// getResourceName gives the full package:type/entry form. A missing txt_time therefore
		// yields "Missing required view with ID: " followed by the package name and
		// ":id/txt_time".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
