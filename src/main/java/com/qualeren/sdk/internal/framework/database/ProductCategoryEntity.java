/*
 * Value object for a products_categories row that links a category name to a product's rowid, with
 * field-by-field equality and a matching hash.
 */
package com.qualeren.sdk.internal.framework.database;

public final class ProductCategoryEntity {
    public final int id;
    public final String category;
    public final int productId;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof ProductCategoryEntity) {
            ProductCategoryEntity productCategoryEntity = (ProductCategoryEntity)object;
            if (this.id != productCategoryEntity.id) {
                return false;
            } else if (!gg.h_2.b(this.category, productCategoryEntity.category)) {
                return false;
            } else {
                return this.productId == productCategoryEntity.productId;
            }
        } else {
            return false;
        }
    }

    /**
     * Starts from id*31 and adds productId last, so two entities that differ only in productId
     * hash differently.
     */
    @Override
    public final int hashCode() {
        int result = this.id * 31;
        return com.google.android.gms.internal.ads.a_2.j(this.category, result, 31) + this.productId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductCategoryEntity(id=");
        sb.append(this.id);
        sb.append(", category=");
        sb.append(this.category);
        // productId is printed as rowid, the column it fills in products_categories.
        sb.append(", rowid=");
        sb.append(this.productId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * id is always 0 here; the insert adapter binds it through nullif(?, 0), so SQLite assigns a
     * fresh id when the row is inserted.
     */
    public ProductCategoryEntity(String category, int productId) {
        gg.h_2.i(category, "category");
        this.id = 0;
        this.category = category;
        this.productId = productId;
    }
}
