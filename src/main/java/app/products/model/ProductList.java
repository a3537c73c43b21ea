/*
 * ArrayList of ProductItem whose Object-taking contains, indexOf, lastIndexOf and remove reject
 * arguments of other types with false or -1 instead of searching.
 */
package app.products.model;

import java.util.ArrayList;

/**
 * Typed wrapper for [ArrayList] of ProductItem
 */
public final class ProductList extends ArrayList<ProductItem> {

    /**
     * Null fails instanceof, so a stored null element is never reported as present.
     */
    public final boolean contains(Object element){
        return (element instanceof ProductItem ? super.contains((ProductItem)element) : false);
    }


    public final int indexOf(Object element){
        return (element instanceof ProductItem ? super.indexOf((ProductItem)element) : -1);
    }


    public final int lastIndexOf(Object element){
        return (element instanceof ProductItem ? super.lastIndexOf((ProductItem)element) : -1);
    }


    public final boolean remove(Object element){
        return (element instanceof ProductItem ? super.remove((ProductItem)element) : false);
    }



}
