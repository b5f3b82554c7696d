-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index irss_rsa_0;
create index irss_rsa_0 on trss_rsa_search_attr_group (
        rsa_company_id,
        rsa_id,
        rsa_name
)  NOLOGGING;

drop index irss_rsa_1;
create index irss_rsa_1 on trss_rsa_search_attr_group (
        rsa_company_id,
        rsa_container_id,
        rsa_step_id
)  NOLOGGING;

drop index irss_sst_0;
create index irss_sst_0 on trss_sst_search_template (
        sst_user_id,
        sst_type,
        sst_shared,
        sst_company_id
)  NOLOGGING;




