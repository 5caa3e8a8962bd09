/*
 * Immutable value that names one load-more request by group id, group string and URL. It is used
 * both as the fetch argument and to find the target group in the repository.
 */
package app.routing;

import java.util.Objects;

public final class LoadMoreRef {
    public final String groupID;
    public final String group;
    public final String url;

    public LoadMoreRef(String groupID, String group, String url) {
        this.groupID = groupID;
        this.group = group;
        this.url = url;
    }
    public final String getGroupId() {
        return this.groupID;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadMoreRef)) {
            return false;
        }
        LoadMoreRef other = (LoadMoreRef) o;
        // Fields are compared with Objects.equals, so two refs with the same three values are
        // equal even if they are separate instances.
        if (!Objects.equals(groupID, other.groupID)) {
            return false;
        }
        if (!Objects.equals(group, other.group)) {
            return false;
        }
        if (!Objects.equals(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, using the usual multiplier of 31,
        // so equal refs hash alike.
        return (groupID.hashCode() * 31 + group.hashCode()) * 31 + url.hashCode();
    }

    @Override
    public String toString() {
        return "LoadMoreRef(groupID=" + groupID + ", group=" + group + ", url=" + url + ")";
    }
}
