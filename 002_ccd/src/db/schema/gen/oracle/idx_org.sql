-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index iorg_com_0;
create index iorg_com_0 on torg_com_category_org_map (
        com_category_id,
        com_company_id,
        com_organization_id
)  NOLOGGING;

drop index iorg_com_1;
create index iorg_com_1 on torg_com_category_org_map (
        com_organization_id,
        com_company_id,
        com_category_id
)  NOLOGGING;

drop index iorg_iom_0;
create index iorg_iom_0 on torg_iom_item_organization_map (
        iom_item_id,
        iom_company_id,
        iom_organization_id
)  NOLOGGING;

drop index iorg_iom_1;
create index iorg_iom_1 on torg_iom_item_organization_map (
        iom_organization_id,
        iom_company_id,
        iom_item_id
)  NOLOGGING;




