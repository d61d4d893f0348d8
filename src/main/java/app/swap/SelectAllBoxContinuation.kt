package app.swap

// Runs off the main thread, so the counts are posted rather than set.
suspend fun app.swap.SwapViewModel.selectAllBox(products: kotlin.collections.List<com.melnorel.dxrepository.data.model.UserProduct.Product>, selectAll: kotlin.Boolean): kotlin.Boolean {
    // Disabled products keep their current selection state.
    products.filter { !it.isDisabled() }.forEach { it.isSelected = selectAll }
    val selectedCount = products.filter { it.isSelected }.size
    val totalCount = if (selectAll) products.size - selectedCount else 0
    this.selectedCount.postValue(selectedCount)
    this.totalCount.postValue(totalCount)

    // False only when select-all ends with nothing selected, for example every product disabled.
    return !(selectAll && selectedCount <= 0)
}
