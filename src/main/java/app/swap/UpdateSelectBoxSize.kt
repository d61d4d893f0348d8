/*
 * Counts the selected, unopened and opened items, posts the selected count and an opened-based
 * total, and reports whether the selected count equals the unopened count.
 */
package app.swap

import com.melnorel.dxrepository.data.model.UserProduct

/**
 * @description 统计选中数量，返回选中数是否等于未开启的盲盒数
 */
suspend fun SwapViewModel.updateSelectBoxSize(list: List<UserProduct.Product>): Boolean {
  val selectBoxSize = list.filter { it.isSelected }.size
  val unopenedBoxSize = list.filter { !it.isOpened }.size
  val openedBoxSize = list.filter { it.isOpened }.size
  selectedCount.postValue(selectBoxSize)
  totalCount.postValue(openedBoxSize)
  val isEqual = selectBoxSize == unopenedBoxSize
  // This is posted after the opened count, so totalCount ends at 0 on a mismatch; for example, 2
  // opened, 3 unopened and 2 selected gives 0.
  if (!isEqual) totalCount.postValue(0)
  return isEqual
}
