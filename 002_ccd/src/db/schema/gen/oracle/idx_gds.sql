-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index igds_lks_0;
create index igds_lks_0 on tgds_lks_link (
        lks_id,
        lks_company_id
)  NOLOGGING;

drop index igds_lks_1;
create index igds_lks_1 on tgds_lks_link (
        lks_parent_id,
        lks_company_id
)  NOLOGGING;

drop index igds_lks_2;
create index igds_lks_2 on tgds_lks_link (
        lks_child_id,
        lks_company_id
)  NOLOGGING;

drop index igds_lks_3;
create index igds_lks_3 on tgds_lks_link (
        lks_parent_id,
        lks_status,
        lks_company_id
)  NOLOGGING;

drop index igds_lks_4;
create index igds_lks_4 on tgds_lks_link (
        lks_child_id,
        lks_status,
        lks_company_id
)  NOLOGGING;

drop index igds_npr_0;
create index igds_npr_0 on tgds_npr_preference (
        npr_rcp_id,
        npr_company_id
)  NOLOGGING;

drop index igds_ntf_0;
create index igds_ntf_0 on tgds_ntf_notification (
        ntf_id,
        ntf_company_id
)  NOLOGGING;

drop index igds_ntf_1;
create index igds_ntf_1 on tgds_ntf_notification (
        ntf_action_cause,
        ntf_id,
        ntf_company_id
)  NOLOGGING;

drop index igds_ntf_2;
create index igds_ntf_2 on tgds_ntf_notification (
        ntf_transaction_id,
        ntf_company_id
)  NOLOGGING;

drop index igds_ntf_3;
create index igds_ntf_3 on tgds_ntf_notification (
        ntf_group_id,
        ntf_company_id
)  NOLOGGING;

drop index igds_ntf_4;
create index igds_ntf_4 on tgds_ntf_notification (
        ntf_action_cause,
        ntf_bo_id,
        ntf_company_id
)  NOLOGGING;

drop index igds_rcp_0;
create index igds_rcp_0 on tgds_rcp_recipient (
        rcp_rcp_id,
        rcp_company_id
)  NOLOGGING;

drop index igds_rcp_1;
create index igds_rcp_1 on tgds_rcp_recipient (
        rcp_ntf_id,
        rcp_company_id
)  NOLOGGING;




