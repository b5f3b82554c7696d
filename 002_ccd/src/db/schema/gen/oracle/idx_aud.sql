-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index iaud_alo_0;
create index iaud_alo_0 on taud_alo_audit_log (
        alo_company_id,
        alo_event_name,
        alo_user_id,
        alo_timestamp
)  NOLOGGING;

drop index iaud_obh_0;
create index iaud_obh_0 on taud_obh_object_history (
        obh_object_id,
        obh_timestamp,
        obh_user_id
)  NOLOGGING;

drop index iaud_shi_0;
create index iaud_shi_0 on taud_shi_simple_hierarchy (
        shi_parent_id,
        shi_next_version_id,
        shi_company_id
)  NOLOGGING;

drop index iaud_shi_1;
create index iaud_shi_1 on taud_shi_simple_hierarchy (
        shi_child_id,
        shi_next_version_id,
        shi_company_id
)  NOLOGGING;

drop index iaud_shi_2;
create index iaud_shi_2 on taud_shi_simple_hierarchy (
        shi_parent_id,
        shi_child_id,
        shi_next_version_id,
        shi_company_id
)  NOLOGGING;

drop index iaud_smp_0;
create index iaud_smp_0 on taud_smp_simple_object (
        smp_id,
        smp_name,
        smp_user_id
)  NOLOGGING;

drop index iaud_ssm_0;
create index iaud_ssm_0 on taud_ssm_simple_simple_map (
        ssm_src_object_id,
        ssm_next_version_id,
        ssm_company_id
)  NOLOGGING;

drop index iaud_ssm_1;
create index iaud_ssm_1 on taud_ssm_simple_simple_map (
        ssm_src_object_id,
        ssm_dst_object_id,
        ssm_next_version_id,
        ssm_company_id
)  NOLOGGING;




