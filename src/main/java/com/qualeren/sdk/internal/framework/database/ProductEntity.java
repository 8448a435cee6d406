/*
 * Holds one stored product row: an integer id, a required uid, optional text fields for display
 * and linking, a vendor rank and a keyword array. toProduct turns the row into the public Product
 * model and passes the stored link through a MochaLinkFactory. equals, hashCode and toString each
 * cover all fourteen fields.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Product;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;

import java.util.Arrays;

import text.StringBuilderUtils;
import app.util.Checks;

public final class ProductEntity {
    public final int id;
    public final String link;
    public final int vendorRank;
    public final String name;
    public final String offerLabel;
    public final String price;
    public final String rootDomain;
    public final String shortName;
    public final String site;
    public final String thumbnail;
    public final String uid;
    public final String sector;
    public final String logo;
    public final String[] keywords;

    public ProductEntity(int id, String uid, String name, String shortName, String sector, String price, String link, String offerLabel, int vendorRank, String rootDomain, String site, String thumbnail, String logo, String[] keywords) {
        // Only uid is checked. Every other reference field, including keywords, may be null.
        Checks.checkParameterNotNull(uid, "uid");
        this.id = id;
        this.uid = uid;
        this.name = name;
        this.shortName = shortName;
        this.sector = sector;
        this.price = price;
        this.link = link;
        this.offerLabel = offerLabel;
        this.vendorRank = vendorRank;
        this.rootDomain = rootDomain;
        this.site = site;
        this.thumbnail = thumbnail;
        this.logo = logo;
        this.keywords = keywords;
    }

    public final Product toProduct(MochaLinkFactory linkFactory) {
        Checks.checkParameterNotNull(linkFactory, "linkFactory");
        // The second Product argument is always 0.0, and the keywords array is not passed on. Only
        // the link is transformed, by createLink; the other fields are copied as stored.
        return new Product(this.uid, 0.0d, this.name, this.shortName, this.sector, this.price, linkFactory.createLink(this.link), this.offerLabel, this.vendorRank, this.rootDomain, this.site, this.thumbnail, this.logo);
    }

    public final int hashCode() {
        // Each step adds one field and multiplies by 31, so field order changes the result, and a
        // null field adds 0. Example: if the running result is 1 when name is reached and name is
        // null, it becomes (1 + 0) * 31 = 31 before shortName is added.
        int result = com.google.android.gms.internal.ads.a_2.j(this.uid, this.id * 31, 31);
        String name = this.name;
        int keywordsHash = 0;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String shortName = this.shortName;
        result = (result + (shortName == null ? 0 : shortName.hashCode())) * 31;
        String sector = this.sector;
        result = (result + (sector == null ? 0 : sector.hashCode())) * 31;
        String price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        String offerLabel = this.offerLabel;
        // vendorRank is folded in straight after offerLabel, with an extra multiply by 31 in the
        // same expression.
        result = (((result + (offerLabel == null ? 0 : offerLabel.hashCode())) * 31) + this.vendorRank) * 31;
        String rootDomain = this.rootDomain;
        result = (result + (rootDomain == null ? 0 : rootDomain.hashCode())) * 31;
        String site = this.site;
        result = (result + (site == null ? 0 : site.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String logo = this.logo;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        String[] keywords = this.keywords;
        // Arrays.hashCode hashes the keyword contents, so distinct arrays with equal elements hash
        // alike. A null array adds 0, while an empty array adds 1.
        if (keywords != null) {
            keywordsHash = Arrays.hashCode(keywords);
        }
        return result + keywordsHash;
    }

    public final String toString() {
        // Arrays.toString prints the keyword elements, or the text null for a null array, instead
        // of the array's identity.
        String keywords = Arrays.toString(this.keywords);
        return StringBuilderUtils.appendToString(new StringBuilder("ProductEntity(id=").append(this.id).append(", uid=").append(this.uid).append(", name=")
                .append(this.name).append(", shortName=").append(this.shortName).append(", sector=").append(this.sector).append(", price=").append(this.price)
                .append(", link=").append(this.link).append(", offerLabel=").append(this.offerLabel).append(", vendorRank=").append(this.vendorRank)
                .append(", rootDomain=").append(this.rootDomain).append(", site=").append(this.site).append(", thumbnail=").append(this.thumbnail)
                .append(", logo="), this.logo, ", keywords=", keywords, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductEntity)) {
            return false;
        }
        ProductEntity productEntity = (ProductEntity) other;
        // Any single differing field, including id or vendorRank, makes the entities unequal.
        // Reference fields and the keyword array are compared through Checks.safeEquals.
        if (this.id != productEntity.id || !Checks.safeEquals(this.uid, productEntity.uid) || !Checks.safeEquals(this.name, productEntity.name) || !Checks.safeEquals(this.shortName, productEntity.shortName) || !Checks.safeEquals(this.sector, productEntity.sector) || !Checks.safeEquals(this.price, productEntity.price) || !Checks.safeEquals(this.link, productEntity.link) || !Checks.safeEquals(this.offerLabel, productEntity.offerLabel) || this.vendorRank != productEntity.vendorRank || !Checks.safeEquals(this.rootDomain, productEntity.rootDomain) || !Checks.safeEquals(this.site, productEntity.site) || !Checks.safeEquals(this.thumbnail, productEntity.thumbnail) || !Checks.safeEquals(this.logo, productEntity.logo) || !Checks.safeEquals(this.keywords, productEntity.keywords)) {
            return false;
        }
        return true;
    }
}
