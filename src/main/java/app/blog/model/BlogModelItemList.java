/*
 * ArrayList of BlogModelItem whose contains, indexOf, lastIndexOf and remove(Object) return false
 * or -1 for arguments of any other type.
 */
package app.blog.model;

import java.util.ArrayList;

/**
 * Typed wrapper for [ArrayList] of BlogModelItem
 */
public final class BlogModelItemList extends ArrayList<BlogModelItem> {

    public final boolean contains(Object element){
        return (element instanceof BlogModelItem ? super.contains((BlogModelItem)element) : false);
    }


    public final int indexOf(Object element){
        return (element instanceof BlogModelItem ? super.indexOf((BlogModelItem)element) : -1);
    }


    public final int lastIndexOf(Object element){
        return (element instanceof BlogModelItem ? super.lastIndexOf((BlogModelItem)element) : -1);
    }


    /**
     * Only this Object overload is guarded; remove(int) by index is inherited unchanged, and a
     * null argument reports false even if null was stored.
     */
    public final boolean remove(Object element){
        return (element instanceof BlogModelItem ? super.remove((BlogModelItem)element) : false);
    }

}
