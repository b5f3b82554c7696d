-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table torg_com_category_org_map
--

-- ===================================================================

drop table torg_com_category_org_map cascade constraints;
create table torg_com_category_org_map
( 
    com_company_id                number(9),
    com_category_id               number(9, 0),
    com_category_tree_id          number(9, 0),
    com_organization_id           number(9, 0),
    com_organization_tree_id      number(9, 0)
)  ;


drop synonym com;
create synonym com for torg_com_category_org_map;

-- ===================================================================
--
-- Table torg_iom_item_organization_map
--

-- ===================================================================

drop table torg_iom_item_organization_map cascade constraints;
create table torg_iom_item_organization_map
( 
    iom_company_id                number(9),
    iom_item_id                   number(9, 0),
    iom_catalog_id                number(9, 0),
    iom_organization_id           number(9, 0),
    iom_organization_tree_id      number(9, 0)
)  ;


drop synonym iom;
create synonym iom for torg_iom_item_organization_map;




