package app.filter2;

import og.m_2;

/**
 * Source of the filters; the returned type is used as it stands.
 */
public interface FilterProvider {
    m_2 getFilters();
}
