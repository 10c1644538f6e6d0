/*
 * Plain data holder for one joke row: id, category id, text, ordering number and bookmark flag,
 * each with a getter and setter. AppManager builds it from Joke table columns 0 to 4 in that
 * order; the setters change only this object, not the database.
 */
package com.brarodor.model;

public class Joke {
    private int jokeId;
    private int categoryId;
    private String jokeText;
    private int jokeOrder;
    /**
     * True when the row's Bookmark column was nonzero.
     */
    private boolean bookmark;

    public Joke(int id, int catId, String text, int order, boolean bm){
        this.jokeId = id;
        this.categoryId = catId;
        this.jokeText = text;
        this.jokeOrder = order;
        this.bookmark = bm;
    }

    public int getJokeId() {
        return jokeId;
    }

    public void setJokeId(int jokeId) {
        this.jokeId = jokeId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getJokeText() {
        return jokeText;
    }

    public void setJokeText(String jokeText) {
        this.jokeText = jokeText;
    }

    public int getJokeOrder() {
        return jokeOrder;
    }

    public void setJokeOrder(int jokeOrder) {
        this.jokeOrder = jokeOrder;
    }

    public boolean isBookmark() {
        return bookmark;
    }

    public void setBookmark(boolean bookmark) {
        this.bookmark = bookmark;
    }
}
