/*
 * An immutable value built from a database row and read only through getters; HomeScreenTest
 * builds a list of them for CategoryAdapter.
 */
package com.brarodor.model;

/**
 * Mirrors one Category row; resourceName is the image file under assets/categories/.
 */
public class Category {
    private int categoryId;
    private String description;
    /**
     * May be null for a category without an image; the home screen row then shows no image, even
     * when the row view is reused.
     */
    private String resourceName;

    /**
     * Argument order matches columns 0, 1 and 3 as read by AppManager.getCategoryFromCursor.
     */
    public Category(int id, String desc, String resName){
        this.categoryId = id;
        this.description = desc;
        this.resourceName = resName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getDescription() {
        return description;
    }

    public String getResourceName() {
        return resourceName;
    }
}
