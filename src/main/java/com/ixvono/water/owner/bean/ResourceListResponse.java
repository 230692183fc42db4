package com.ixvono.water.owner.bean;

import com.commonlib.basebean.BaseRespose;

import java.util.List;

/**
 * The goods catalogue. Groups are matched by position, so there must be at least three: 0 stone,
 * 1 steel, 2 other.
 */
public class ResourceListResponse extends BaseRespose {

    private List<ResourceGroupsBean> resourceGroups;

    public List<ResourceGroupsBean> getResourceGroups() {
        return resourceGroups;
    }

    public static class ResourceGroupsBean {

        private List<ResourcesBean> resources;

        public List<ResourcesBean> getResources() {
            return resources;
        }
    }
}
