/*
 * Binds each product specification to a LabelView and marks the attributes selected by the current
 * default stock specs. setDefSpecs stores the specs and triggers a payload rebind, which reaches
 * the payload overload of convert and refreshes only the label data. Both convert paths compute
 * the selected set through filterAttributes. The label-changed listener is attached when holders
 * are bound for clicks, so it should be set before the list creates its views.
 */
package app.specification

import app.databinding2.SpecificationBinding
import app.section.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxcommon.R
import com.melnorel.dxrepository.data.model.ProductStock
import com.melnorel.dxrepository.data.model.Specification
import com.melnorel.dxui.label.LabelView

class SpecificationAdapter : BaseLabelAdapter<Specification, BaseDataBindingHolder<SpecificationBinding>>(R.layout.item_specification) {

    private var labelChangedListener: LabelView.OnLabelChangedListener<Specification.Attribute>? = null

    /**
     * Shared by every row. If it is null, no attribute is selected.
     */
    private var defSpecs:List<ProductStock.Spec>? = null

    override fun convert(holder: BaseDataBindingHolder<SpecificationBinding>, item: Specification) {
        holder.dataBinding?.setSpecification(item)
        holder.dataBinding?.let {

            it.labelView.setData(item.attributes, filterAttributes(item, defSpecs))
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<SpecificationBinding>,
        item: Specification,
        payloads: List<Any>
    ) {
        holder.dataBinding?.let {binding->
            binding.labelView.let {label->
                label.setData(item.attributes, filterAttributes(item, defSpecs))
            }
        }
    }

    // Keeps only the attributes selected by the default spec entry of this specification
    fun filterAttributes(specification: Specification, defSpec:List<ProductStock.Spec>?):List<Specification.Attribute>?{
        // Only the first spec with this specification's id counts.
        val spec = defSpec?.firstOrNull { it.specificationId == specification.id }

        // Keeps the attributes whose id equals that spec's attributeId. For example, a spec
        // {specificationId 3, attributeId 7} and attributes 5 and 7 give [7]. With no matching
        // spec the result is an empty list, and with null attributes it is null.
        return specification.attributes?.filter {
            val experienceType = it.id

            if (spec != null) {

                experienceType == spec.attributeId
            } else {
                false
            }
        }
    }

    override fun bindViewClickListener(
        viewHolder: BaseDataBindingHolder<SpecificationBinding>,
        viewType: Int
    ) {

        // The base adapter calls this once per holder when the holder is created, so a listener
        // set afterwards does not reach existing rows.
        labelChangedListener?.let{
            viewHolder.dataBinding?.labelView?.setLabelChangedListener(it)
        }
    }

    fun setDefSpecs(list:List<ProductStock.Spec>?){
        this.defSpecs = list
        // The non-null payload routes each row to the payload overload of convert, which updates
        // the labels without rebinding the whole specification.
        notifyItemRangeChanged(0, data.size, true)
    }

    fun setLabelChangedListener(listener: LabelView.OnLabelChangedListener<Specification.Attribute>?) {
        this.labelChangedListener = listener
    }
}
