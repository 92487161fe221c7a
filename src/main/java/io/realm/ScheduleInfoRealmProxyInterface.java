/*
 * Accessor pairs Realm uses for ScheduleInfo, one of the two models RealmModuleMediator
 * dispatches: task id, schema id and eTag Strings plus an ordered list of linked TooltipSection
 * objects.
 */
package io.realm;

import dalmefen.com.notesv2library.common.model.tooltip.TooltipSection;

public interface ScheduleInfoRealmProxyInterface {
    public String realmGet$taskId();
    public void realmSet$taskId(String value);
    public String realmGet$schemaId();
    public void realmSet$schemaId(String value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public RealmList<TooltipSection> realmGet$tooltipSections();
    public void realmSet$tooltipSections(RealmList<TooltipSection> value);
}
