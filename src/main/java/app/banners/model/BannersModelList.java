/*
 * ArrayList of BannersModelItem whose Object-taking lookups and removal first check the argument's
 * type, and report not-found for anything else instead of searching.
 */
package app.banners.model;

import java.util.ArrayList;

/**
 * Typed wrapper for [ArrayList] of BannersModelItem
 */
public final class BannersModelList extends ArrayList<BannersModelItem> {

    /**
     * A null argument fails instanceof, so this returns false even if a null element was added;
     * indexOf, lastIndexOf and remove behave the same way.
     */
    public final boolean contains(Object element){
        return (element instanceof BannersModelItem ? super.contains((BannersModelItem)element) : false);
    }


    public final int indexOf(Object element){
        return (element instanceof BannersModelItem ? super.indexOf((BannersModelItem)element) : -1);
    }


    public final int lastIndexOf(Object element){
        return (element instanceof BannersModelItem ? super.lastIndexOf((BannersModelItem)element) : -1);
    }


    public final boolean remove(Object element){
        return (element instanceof BannersModelItem ? super.remove((BannersModelItem)element) : false);
    }



}
