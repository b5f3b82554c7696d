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
-- Table tsyn_ago_attr_group_detail
--

-- ===================================================================

drop table tsyn_ago_attr_group_detail cascade constraints;
create table tsyn_ago_attr_group_detail
( 
    ago_attr_group_id             number(9, 0),
    ago_cmp_id                    number(9, 0),
    ago_spec_id                   number(9, 0),
    ago_node_id                   number(9, 0)
)  ;


drop synonym ago;
create synonym ago for tsyn_ago_attr_group_detail;

drop sequence qsyn_ago_attr_group_id;
create sequence qsyn_ago_attr_group_id start with 1 increment by 200 nocache;

-- ===================================================================
--
-- Table tsyn_agr_attr_group
--

-- ===================================================================

drop table tsyn_agr_attr_group cascade constraints;
create table tsyn_agr_attr_group
( 
    agr_attr_group_id             number(9, 0) not null,
    agr_cmp_id                    number(9, 0),
    agr_attr_group_name           varchar2(100),
    constraint agr_0_pk
        primary key (agr_attr_group_id)
)  ;


drop synonym agr;
create synonym agr for tsyn_agr_attr_group;

drop sequence qsyn_agr_attr_group_id;
create sequence qsyn_agr_attr_group_id start with 1 increment by 200 nocache;




