/*
 * Holds one brand row as immutable fields and turns it into the public Brand model. The
 * constructor requires uid and type and stores every other value as given, arrays included, so a
 * caller that later edits an array it passed in also changes this entity. equals and hashCode both
 * cover all eighteen fields, and toString builds a BrandEntity(...) text of them. toBrand is the
 * only conversion: it needs a MochaLinkFactory to build the link, and it carries over only part of
 * the fields.
 */
package com.qualeren.sdk.internal.framework.database;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.MochaLink;
import com.qualeren.sdk.internal.ImageUtils;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import app.collections.CollectionUtils2;
import strings.StringAppends;
import app.util.Intrinsics;

public final class BrandEntity {

	/**
	 * Checks the fields in constructor order and returns false at the first difference; id and
	 * mochaRank are compared with ==, and every other field goes through Intrinsics.safeEquals.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BrandEntity)) {
			return false;
		}
		BrandEntity brandEntity = (BrandEntity) other;
		if (id != brandEntity.id) {
			return false;
		}
		if (!Intrinsics.safeEquals(uid, brandEntity.uid)) {
			return false;
		}
		if (!Intrinsics.safeEquals(type, brandEntity.type)) {
			return false;
		}
		if (!Intrinsics.safeEquals(title, brandEntity.title)) {
			return false;
		}
		if (!Intrinsics.safeEquals(shortName, brandEntity.shortName)) {
			return false;
		}
		if (!Intrinsics.safeEquals(link, brandEntity.link)) {
			return false;
		}
		if (!Intrinsics.safeEquals(offerLabel, brandEntity.offerLabel)) {
			return false;
		}
		if (!Intrinsics.safeEquals(description, brandEntity.description)) {
			return false;
		}
		if (mochaRank != brandEntity.mochaRank) {
			return false;
		}
		if (!Intrinsics.safeEquals(rootDomain, brandEntity.rootDomain)) {
			return false;
		}
		if (!Intrinsics.safeEquals(site, brandEntity.site)) {
			return false;
		}
		if (!Intrinsics.safeEquals(thumbnail, brandEntity.thumbnail)) {
			return false;
		}
		if (!Intrinsics.safeEquals(icons, brandEntity.icons)) {
			return false;
		}
		if (!Intrinsics.safeEquals(searchTerms, brandEntity.searchTerms)) {
			return false;
		}
		if (!Intrinsics.safeEquals(hashtags, brandEntity.hashtags)) {
			return false;
		}
		if (!Intrinsics.safeEquals(keywords, brandEntity.keywords)) {
			return false;
		}
		if (!Intrinsics.safeEquals(searchUrl, brandEntity.searchUrl)) {
			return false;
		}
		if (!Intrinsics.safeEquals(recommendable, brandEntity.recommendable)) {
			return false;
		}
		return true;
	}

	/**
	 * From title onward, each step adds the field's hash (0 when the field is null) to the running
	 * value and then multiplies by 31, so the order of the fields changes the result.
	 */
	public int hashCode() {
		int rank = this.id;
		int uidHash = com.google.android.gms.internal.ads.a_2.j(this.uid, rank * 31, 31);
		int rank2 = com.google.android.gms.internal.ads.a_2.j(this.type, uidHash, 31);
		String title = this.title;
		int recommendableHash = 0;
		int rank3 = (rank2 + (title == null ? 0 : title.hashCode())) * 31;
		String shortName = this.shortName;
		int rank4 = (rank3 + (shortName == null ? 0 : shortName.hashCode())) * 31;
		String link = this.link;
		int rank5 = (rank4 + (link == null ? 0 : link.hashCode())) * 31;
		String offerLabel = this.offerLabel;
		int rank6 = (rank5 + (offerLabel == null ? 0 : offerLabel.hashCode())) * 31;
		String description = this.description;
		// description and mochaRank are folded in one expression: the string hash is added, the
		// total is multiplied by 31, mochaRank is added, and the total is multiplied by 31 again.
		// For example, a running value r with a null description and mochaRank 5 becomes ((r + 0)
		// * 31 + 5) * 31.
		int rank7 = (((rank6 + (description == null ? 0 : description.hashCode())) * 31) + this.mochaRank) * 31;
		String rootDomain = this.rootDomain;
		int rank8 = (rank7 + (rootDomain == null ? 0 : rootDomain.hashCode())) * 31;
		String site = this.site;
		int rank9 = (rank8 + (site == null ? 0 : site.hashCode())) * 31;
		String thumbnail = this.thumbnail;
		int rank10 = (rank9 + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
		String[] icons = this.icons;
		// Arrays are hashed by their elements through Arrays.hashCode, not by identity.
		int rank11 = (rank10 + (icons == null ? 0 : Arrays.hashCode(icons))) * 31;
		String[] searchTerms = this.searchTerms;
		int rank12 = (rank11 + (searchTerms == null ? 0 : Arrays.hashCode(searchTerms))) * 31;
		String[] hashtags = this.hashtags;
		int rank13 = (rank12 + (hashtags == null ? 0 : Arrays.hashCode(hashtags))) * 31;
		String[] keywords = this.keywords;
		int rank14 = (rank13 + (keywords == null ? 0 : Arrays.hashCode(keywords))) * 31;
		String searchUrl = this.searchUrl;
		int rank15 = (rank14 + (searchUrl == null ? 0 : searchUrl.hashCode())) * 31;
		Boolean recommendable = this.recommendable;
		if (recommendable != null) {
			recommendableHash = recommendable.hashCode();
		}
		// recommendable is the last field, so its hash (0 when null) is added without the trailing
		// multiply by 31.
		return rank15 + recommendableHash;
	}

	/**
	 * Arrays are rendered with Arrays.toString so that their elements appear in the text, and a
	 * null array prints as null.
	 */
	public String toString() {
		int rank = this.id;
		String uid = this.uid;
		String type = this.type;
		String title = this.title;
		String shortName = this.shortName;
		String link = this.link;
		String offerLabel = this.offerLabel;
		String description = this.description;
		int mochaRank = this.mochaRank;
		String rootDomain = this.rootDomain;
		String site = this.site;
		String thumbnail = this.thumbnail;
		String iconsText = Arrays.toString(this.icons);
		String searchTermsText = Arrays.toString(this.searchTerms);
		String hashtagsText = Arrays.toString(this.hashtags);
		String keywordsText = Arrays.toString(this.keywords);
		StringBuilder builder = new StringBuilder();
		builder.append("BrandEntity(id=");
		builder.append(rank);
		builder.append(", uid=");
		builder.append(uid);
		builder.append(", type=");
		builder.append(type);
		builder.append(", title=");
		builder.append(title);
		builder.append(", shortName=");
		builder.append(shortName);
		builder.append(", link=");
		builder.append(link);
		builder.append(", offerLabel=");
		builder.append(offerLabel);
		builder.append(", description=");
		builder.append(description);
		builder.append(", mochaRank=");
		builder.append(mochaRank);
		builder.append(", rootDomain=");
		builder.append(rootDomain);
		builder.append(", site=");
		builder.append(site);
		builder.append(", thumbnail=");
		StringAppends.appendParts(builder, thumbnail, ", icons=", iconsText, ", searchTerms=");
		StringAppends.appendParts(builder, searchTermsText, ", hashtags=", hashtagsText, ", keywords=");
		builder.append(keywordsText);
		builder.append(", searchUrl=");
		builder.append(this.searchUrl);
		builder.append(", recommendable=");
		builder.append(this.recommendable);
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Builds a Brand from this row. The link string goes through linkFactory.createLink. The
	 * thumbnail and then each icon go through ImageUtils.applyDefaultImageSize and are collected
	 * in that order, and any result that comes back null is skipped. id, description, rootDomain,
	 * searchTerms, hashtags and recommendable are not passed on.
	 */
	public final Brand toBrand(MochaLinkFactory linkFactory) {
		Collection keywordList;
		Intrinsics.checkParameterNotNull(linkFactory, "linkFactory");
		String brandUid = this.uid;
		String brandType = this.type;
		String brandTitle = this.title;
		String brandShortName = this.shortName;
		MochaLink link = linkFactory.createLink(this.link);
		String brandOfferLabel = this.offerLabel;
		ArrayList images = new ArrayList();
		// The thumbnail is added first, so it sits at index 0 whenever it is kept; with thumbnail
		// t and icons {a, b}, and all three kept, images holds the sized t, a and b in that order.
		String thumbnailImage = ImageUtils.applyDefaultImageSize(this.thumbnail);
		if (thumbnailImage != null) {
			images.add(thumbnailImage);
		}

		// A null icons array adds nothing, so images then holds at most the thumbnail.
		if (this.icons != null) {
			String[] icon = this.icons;
			int rank = 0;
			int length = icon.length;
			while (rank < length) {
				String iconUrl = icon[rank];
				String iconImage = ImageUtils.applyDefaultImageSize(iconUrl);
				if (iconImage != null) {
					images.add(iconImage);
				}
				++rank;
			}
		}
		int brandRank = this.mochaRank;
		String brandSite = this.site;
		String brandSearchUrl = this.searchUrl;
		// A null keywords array stays null in the Brand and does not become an empty list.
		if (this.keywords != null) {
			keywordList = (Collection) CollectionUtils2.toList(this.keywords);
		} else {
			keywordList = null;
		}
		Brand brand = new Brand(brandUid, brandType, 0.0d, brandTitle, brandShortName, link, brandOfferLabel, images, brandRank, brandSite, brandSearchUrl, keywordList);
		return brand;
	}

	public final int id;

	public final String thumbnail;

	public final Boolean recommendable;

	/**
	 * Required; the constructor rejects null.
	 */
	public final String uid;

	public final String[] hashtags;
	/**
	 * Required; the constructor rejects null.
	 */
	public final String type;

	public final String site;

	public final String offerLabel;

	public final int mochaRank;

	public final String shortName;

	public final String searchUrl;

	public final String[] searchTerms;

	/**
	 * Image URLs that toBrand appends after the thumbnail, each passed through the default image
	 * size.
	 */
	public final String[] icons;

	public final String link;

	public final String title;

	/**
	 * The only array besides icons that toBrand carries over, and it is turned into a list there.
	 */
	public final String[] keywords;

	public final String rootDomain;

	public final String description;

	/**
	 * uid and type are checked for null before any field is set. Every other argument may be null
	 * and is stored without being copied.
	 */
	public BrandEntity(int id,
	                   String uid,
	                   String type,
	                   String title,
	                   String shortName,
	                   String link,
	                   String offerLabel,
	                   String description,
	                   int mochaRank,
	                   String rootDomain,
	                   String site,
	                   String thumbnail,
	                   String[] icons,
	                   String[] searchTerms,
	                   String[] hashtags,
	                   String[] keywords,
	                   String searchUrl,
	                   Boolean recommendable) {
		Intrinsics.checkParameterNotNull(uid, "uid");
		Intrinsics.checkParameterNotNull(type, "type");
		this.id = id;
		this.uid = uid;
		this.type = type;
		this.title = title;
		this.shortName = shortName;
		this.link = link;
		this.offerLabel = offerLabel;
		this.description = description;
		this.mochaRank = mochaRank;
		this.rootDomain = rootDomain;
		this.site = site;
		this.thumbnail = thumbnail;
		this.icons = icons;
		this.searchTerms = searchTerms;
		this.hashtags = hashtags;
		this.keywords = keywords;
		this.searchUrl = searchUrl;
		this.recommendable = recommendable;
	}
}
