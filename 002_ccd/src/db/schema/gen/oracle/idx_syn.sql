-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index isyn_agr_0;
create index isyn_agr_0 on tsyn_agr_attr_group (
        agr_attr_group_id,
        agr_cmp_id,
        agr_attr_group_name
)  NOLOGGING;

drop index isyn_agr_1;
create index isyn_agr_1 on tsyn_agr_attr_group (
        agr_attr_group_name,
        agr_cmp_id,
        agr_attr_group_id
)  NOLOGGING;




