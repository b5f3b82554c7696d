-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index ievt_act_0;
create index ievt_act_0 on tevt_act_actionables (
        act_user_role_id,
        act_recipient_type,
        act_cmp_id,
        act_desc_sub_id
)  NOLOGGING;

drop index ievt_act_1;
create index ievt_act_1 on tevt_act_actionables (
        act_event_name,
        act_user_role_id,
        act_recipient_type,
        act_cmp_id,
        act_param_values
)  NOLOGGING;

drop index ievt_ads_0;
create index ievt_ads_0 on tevt_ads_alert_subscription (
        ads_arl_desc_id,
        ads_cmp_id
)  NOLOGGING;

drop index ievt_ald_0;
create index ievt_ald_0 on tevt_ald_alert_description (
        ald_arl_desc_id,
        ald_user_id,
        ald_cmp_id
)  NOLOGGING;

drop index ievt_ald_1;
create index ievt_ald_1 on tevt_ald_alert_description (
        ald_event_name,
        ald_enabled,
        ald_cmp_id
)  NOLOGGING;

drop index ievt_ccp_0;
create index ievt_ccp_0 on tevt_ccp_calendar_cmp_pref (
        ccp_company_id,
        ccp_event_name
)  NOLOGGING;

drop index ievt_que_0;
create index ievt_que_0 on tevt_que_queue (
        que_id
)  NOLOGGING;




