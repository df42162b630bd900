/*
 * Holds a category label in the name field inherited from NamedImages.
 */
package unnamed;

public final class CategoryItem extends NamedImages
{
    public CategoryItem(final String label)
    {
        this.name = label;
    }
}
