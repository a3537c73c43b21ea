/*
 * Describes one blog post: author and id numbers, wrapped content, excerpt and title texts, and
 * the shared Embedded media block. Only content, title and the media block have getters; the rest
 * serve equality, hashing and toString. Equality compares all six fields, primitives with != and
 * objects null-safely.
 */
package app.blog.model;

import app.banners.model.Embedded;
import app.util.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class BlogModelItem {

    /**
     * Nothing in this class assigns any field, so object fields may be null and ints may stay 0.
     */
    private int author;
    private Content content;
    private Excerpt excerpt;
    private int id;
    private Title title;
    private Embedded _embedded;

    public final Content getContent() {
        return this.content;
    }

    public final Title getTitle() {
        return this.title;
    }

    public final Embedded getEmbedded() {
        return this._embedded;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BlogModelItem) {
                BlogModelItem blogModelItem = (BlogModelItem) obj;
                if (this.author != blogModelItem.author || !Intrinsics.areEqual(this.content, blogModelItem.content) || !Intrinsics.areEqual(this.excerpt, blogModelItem.excerpt) || this.id != blogModelItem.id || !Intrinsics.areEqual(this.title, blogModelItem.title) || !Intrinsics.areEqual(this._embedded, blogModelItem._embedded)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain over author, content, excerpt, id, title and _embedded in
        // that order, with null counting as 0 and overflow wrapping. Example: author 1, id 2 and
        // all objects null give 31, then 961, then 923583, then 28631073, and adding 0 for
        // _embedded leaves 28631073.
        int authorHash = this.author * 31;
        Content content = this.content;
        int embeddedHash = 0;
        int contentHash = (authorHash + (content != null ? content.hashCode() : 0)) * 31;
        Excerpt excerpt = this.excerpt;
        int idHash = (((contentHash + (excerpt != null ? excerpt.hashCode() : 0)) * 31) + this.id) * 31;
        Title title = this.title;
        int titleHash = (idHash + (title != null ? title.hashCode() : 0)) * 31;
        Embedded embedded = this._embedded;
        if (embedded != null) {
            embeddedHash = embedded.hashCode();
        }
        return titleHash + embeddedHash;
    }

    public String toString() {
        StringBuilder sb = Strings.builder("BlogModelItem(author=");
        sb.append(this.author);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", excerpt=");
        sb.append(this.excerpt);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", _embedded=");
        sb.append(this._embedded);
        sb.append(")");
        return sb.toString();
    }
}
