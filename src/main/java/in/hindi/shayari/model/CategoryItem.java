package in.hindi.shayari.model;

/**
 * One row of AllShayariCategory, as the main screen lists it.
 */
public class CategoryItem {
    public String categoryName;
    /**
     * Tests expect this to be the category's 1-based index into BundledQuotes.quotes.
     */
    public int categoryId;
}
